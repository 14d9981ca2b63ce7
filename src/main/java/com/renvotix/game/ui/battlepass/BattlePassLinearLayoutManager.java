/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a LinearSmoothScroller with a fixed,
 * slower scroll speed. Only the time per pixel changes; the scroll direction still comes from the
 * base class.
 */
package com.renvotix.game.ui.battlepass;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class BattlePassLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds a smooth scroll takes to cover one inch of screen, so larger values mean slower
     * scrolls.
     */
    private static final float MILLISECONDS_PER_INCH = 2200f;

    public BattlePassLinearLayoutManager(Context context) {
        super(context);
    }

    public BattlePassLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public BattlePassLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Turns the per-inch time into milliseconds per pixel for this screen, so the
                // speed in inches stays the same on every density; for example at densityDpi 440
                // this gives 2200 / 440 = 5 ms per pixel.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };

        // The scroller needs its target set before startSmoothScroll, which then runs it against
        // this layout manager.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
