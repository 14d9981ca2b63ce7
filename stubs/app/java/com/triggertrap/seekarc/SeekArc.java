/*
 * Draws a stroked arc track and a second arc over it, swept by progress over max, from attributes
 * read once; unlike the SeekArc library it draws no thumb and takes no touches, so only
 * setProgress moves it.
 */
package com.triggertrap.seekarc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renvotix.game.R;

/**
 * Stand-in for the SeekArc library (com.triggertrap:seekarc, served by no registry here): an arc
 * track with a second arc drawn over it to the progress, with the members the app uses.
 */
public class SeekArc extends View {

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mMax;
    private int mProgress;
    private int mStartAngle;
    private int mSweepAngle;

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekArc);
        mMax = a.getInt(R.styleable.SeekArc_max, 100);
        mProgress = a.getInt(R.styleable.SeekArc_progress, 0);
        mStartAngle = a.getInt(R.styleable.SeekArc_startAngle, 0);
        mSweepAngle = a.getInt(R.styleable.SeekArc_sweepAngle, 360);
        mArcPaint.setColor(a.getColor(R.styleable.SeekArc_arcColor, 0xFF444444));
        mArcPaint.setStrokeWidth(a.getDimension(R.styleable.SeekArc_arcWidth, 2));
        mProgressPaint.setColor(a.getColor(R.styleable.SeekArc_progressColor, 0xFF33B5E5));
        mProgressPaint.setStrokeWidth(a.getDimension(R.styleable.SeekArc_progressWidth, 4));
        a.recycle();
        mArcPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = Math.max(mArcPaint.getStrokeWidth(), mProgressPaint.getStrokeWidth()) / 2;
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        mArcRect.set(left, top, left + side, top + side);
        // Angles count clockwise from the top, as the library's do.
        float start = mStartAngle - 90;
        canvas.drawArc(mArcRect, start, mSweepAngle, false, mArcPaint);
        canvas.drawArc(mArcRect, start, (float) mSweepAngle * mProgress / mMax, false, mProgressPaint);
    }
}
