/*
 * Drives a float from a start value to an end value over a set duration by re-posting its own
 * update step to a Handler, so every step runs on the thread whose Looper built that Handler.
 * start() records the wall-clock start time and calls updateAnimation(). Each step computes the
 * elapsed fraction, posts the next step while the fraction is under 1, notifies the update
 * listener, and sends the end notice once the fraction reaches 1. getAnimatedValue() maps the
 * stored fraction through the interpolator. cancel() halts the loop by clearing the Handler's
 * pending messages.
 */
package com.renvotix.game.util;

import android.animation.TimeInterpolator;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

public class NormalValueAnimator {

    public interface AnimatorUpdateListener {
        void onAnimationUpdate(NormalValueAnimator animator);
    }

    public interface AnimatorListener {
        void onAnimationStart(NormalValueAnimator animator);
        void onAnimationEnd(NormalValueAnimator animator);
    }

    private float mStartValue;
    private float mEndValue;
    private long mDuration;
    private TimeInterpolator mInterpolator;
    private long mStartTime;
    private float mCurrentFraction;
    private boolean mIsRunning;
    private AnimatorUpdateListener mUpdateListener;
    private AnimatorListener mAnimatorListener;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * this animator, and that thread must have one.
     */
    private Handler mHandler = new Handler();

    public NormalValueAnimator(float start, float end) {
        mStartValue = start;
        mEndValue = end;
        mDuration = 1000; // 默认持续时间
        mCurrentFraction = 0f;
        mIsRunning = false;
        mInterpolator = new LinearInterpolator(); // 默认使用线性插值器
    }

    /**
     * Does nothing while already running; a later start times the run afresh from the current
     * clock.
     */
    public void start() {
        if (!mIsRunning) {
            mStartTime = System.currentTimeMillis();
            mIsRunning = true;
            notifyStart();
            updateAnimation();
        }
    }

    public void cancel() {
        if (mIsRunning) {
            mIsRunning = false;
            // A null token removes every pending runnable and message on this Handler, including
            // the queued update step, so no further update callback follows.
            mHandler.removeCallbacksAndMessages(null);
            notifyEnd();
        }
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public float getAnimatedFraction() {
        return mCurrentFraction;
    }

    /**
     * Holds a single listener; a second call replaces the first rather than adding to it.
     */
    public void addUpdateListener(AnimatorUpdateListener listener) {
        mUpdateListener = listener;
    }

    public void addListener(AnimatorListener animatorListener) {
        mAnimatorListener = animatorListener;
    }

    public void removeAllListeners() {
        mAnimatorListener = null;
    }
    public void removeAllUpdateListeners() {
        mUpdateListener = null;
    }

    /**
     * Example: start 0, end 200, linear interpolator, fraction 0.25 gives 0 + 0.25 * 200 = 50.
     */
    public float getAnimatedValue() {
        return mStartValue + mInterpolator.getInterpolation(mCurrentFraction) * (mEndValue - mStartValue);
    }

    public float getStartValue() {
        return mStartValue;
    }

    public float getEndValue() {
        return mEndValue;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public long getDuration() {
        return mDuration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void updateAnimation() {
        if (mIsRunning) {
            long elapsedTime = System.currentTimeMillis() - mStartTime;
            // Example: 250 ms into a 1000 ms duration gives 0.25, so another step is posted; at
            // 1000 ms or later the fraction is clamped to 1 and no step is posted.
            float fraction = (float) elapsedTime / mDuration;
            if (fraction >= 1f) {
                mCurrentFraction = 1f;
                mIsRunning = false;
            } else {
                mCurrentFraction = fraction;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateAnimation();
                    }
                });
            }
            // On the last step the listener sees fraction 1 before onAnimationEnd fires, because
            // the end notice comes after this call.
            if (mUpdateListener != null) {
                mUpdateListener.onAnimationUpdate(this);
            }
            if (!mIsRunning) {
                notifyEnd();
            }
        }
    }

    private void notifyStart() {
        if (mAnimatorListener != null) {
            mAnimatorListener.onAnimationStart(this);
        }
    }

    private void notifyEnd() {
        if (mAnimatorListener != null) {
            mAnimatorListener.onAnimationEnd(this);
        }
    }
}
