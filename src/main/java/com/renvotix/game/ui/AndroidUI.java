/*
 * Base class for overlay screens that fade in and out. showView calls the subclass's onCreateView,
 * which must assign mViewUI, then fades it in over 300 ms. hideView fades it out and, after the
 * animation ends and two further UI-thread hops, calls onDestroyView to detach it and clear
 * mViewUI. A non-null tag under R.id.pizdec marks a hide in progress, which showView interrupts by
 * destroying and rebuilding the view.
 */
package com.renvotix.game.ui;

import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewPropertyAnimator;

import com.renvotix.game.R;
import com.nvidia.devtech.NvEventQueueActivity;

abstract public class AndroidUI {

    /**
     * Non-null exactly while a screen counts as shown; onDestroyView resets it to null.
     */
    protected ViewGroup mViewUI;
    protected NvEventQueueActivity mContextUI;

    public AndroidUI(NvEventQueueActivity context) {
        mContextUI = context;
    }

    public boolean isShow() {
        return mViewUI != null;
    }

    public void showView() {
        if (!isShow()) {
            onCreateView();
            transactionShow().start();
        } else if (mViewUI.getTag(R.id.pizdec) != null) {
            mViewUI.clearAnimation();
            onDestroyView();
            onCreateView();
            transactionShow().start();
        }
    }

    public void hideView() {
        if (isShow()) {
            // Only the first hide starts the fade; further calls while the tag is set do nothing.
            if (mViewUI.getTag(R.id.pizdec) == null) {
                mViewUI.setTag(R.id.pizdec, "pizdec");
                final ViewGroup hidden = mViewUI;
                transactionHide().withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Each posted step rechecks that the hidden view is still the shown one and
                        // attached, since showView or onDestroyView may run before it.
                        if (mViewUI == hidden && mViewUI.getParent() != null)
                            NvEventQueueActivity.getInstance().getFrontUILayout().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mViewUI == hidden && mViewUI.getParent() != null)
                                        NvEventQueueActivity.getInstance().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mViewUI == hidden && mViewUI.getParent() != null) {
                                                    onDestroyView();
                                                }
                                            }
                                        });
                                }
                            });
                    }
                }).start();
            }
        }
    }

    public ViewPropertyAnimator transactionShow() {
        mViewUI.clearAnimation();
        mViewUI.setAlpha(0);
        // Returns the animator unstarted so callers can add actions before start, as hideView does
        // with its end action.
        return mViewUI.animate().alpha(1).setDuration(300);

    }

    public ViewPropertyAnimator transactionHide() {
        mViewUI.clearAnimation();
        mViewUI.setAlpha(1);
        return mViewUI.animate().alpha(0).setDuration(300);
    }

    public void onCreateView() {
        if (!isShow()) {
            System.out.println("Define your own onCreateView");
        }
    }

    public void onDestroyView() {
        if (isShow() && mViewUI.getParent() != null) {
            ((ViewManager)mViewUI.getParent()).removeView(mViewUI);
            System.out.println("Define your own onDestroyView");
        }
        mViewUI = null;
    }
}
