package com.renvotix.game.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that shrinks its view while pressed; the click stays with the view's click
 * listener.
 */
public class ButtonAnimator implements View.OnTouchListener {

    private static final float PRESSED_SCALE = 0.9f;
    private static final long DURATION = 100;

    private final View view;

    public ButtonAnimator(Context context, View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                break;
        }
        return false;
    }
}
