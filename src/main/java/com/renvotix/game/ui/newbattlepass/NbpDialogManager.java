/*
 * Shows a modal two-button dialog on the activity's front UI layer, built on the AndroidUI show
 * and hide lifecycle. onCreateView inflates the layout once and caches its views, showDialog fills
 * the text and click handlers, and transactionShow and transactionHide slide the box vertically
 * while fading the backdrop. When a dialog is already open, showDialog closes it and stores a
 * pending listener that onDestroyView invokes to open again with the new content.
 */
package com.renvotix.game.ui.newbattlepass;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvotix.game.R;
import com.renvotix.game.ui.AndroidUI;
import com.renvotix.game.util.ButtonAnimator;
import com.renvotix.game.util.GlobalViewsZ;
import com.renvotix.launcher.Utils;
import com.nvidia.devtech.NvEventQueueActivity;

public class NbpDialogManager extends AndroidUI {
    private TextView mDialogCaption;
    private TextView mDialogText;
    private TextView mDialogPositiveText;
    private TextView mDialogNegativeText;
    private FrameLayout mDialogBox;
    private FrameLayout mDialogPositiveButton;
    private FrameLayout mDialogNegativeButton;

    public NbpDialogManager(NvEventQueueActivity context)
    {
        super(context);
    }

    /**
     * Callback used only to reopen the dialog after the current one is torn down.
     */
    private interface DialogClosedListener {
        void onClosed();
    }

    /**
     * Pending reopen action: set only while replacing a visible dialog, and cleared once used or
     * when a fresh dialog is filled.
     */
    private DialogClosedListener mCloseListener = null;

    public void showDialog(final String caption,
                           final String text,
                           final String positive,
                           final String negative,
                           final View.OnClickListener okListener,
                           final View.OnClickListener cancelListener)
    {
        if (isShow()) {
            // reopen with the new content once the current dialog has closed
            mCloseListener = new DialogClosedListener()
            {
                @Override
                public void onClosed() {
                    showDialog(caption, text, positive, negative, okListener, cancelListener);
                }
            };
            closeDialog();
        }
        else {
            // The fields are filled only if showView left the dialog showing, since the cached
            // views come from onCreateView.
            super.showView();
            if (isShow()) {
                mCloseListener = null;

                // All four strings go through the colour-markup helper before display.
                mDialogCaption.setText(Utils.getColoredString(caption));
                mDialogText.setText(Utils.getColoredString(text));
                mDialogPositiveText.setText(Utils.getColoredString(positive));
                mDialogNegativeText.setText(Utils.getColoredString(negative));

                mDialogPositiveButton.setOnTouchListener(new ButtonAnimator(NvEventQueueActivity.getInstance(), mDialogPositiveButton));
                mDialogPositiveButton.setOnClickListener(okListener);

                // A null or empty negative label hides that button, giving a one-button dialog;
                // the positive button always shows.
                if ((negative != null) && !negative.isEmpty())
                {
                    mDialogNegativeButton.setVisibility(View.VISIBLE);
                    mDialogNegativeButton.setOnTouchListener(new ButtonAnimator(NvEventQueueActivity.getInstance(), mDialogNegativeButton));
                    mDialogNegativeButton.setOnClickListener(cancelListener);
                }
                else
                {
                    mDialogNegativeButton.setVisibility(View.GONE);
                }
            }
        }
    }

    public void closeDialog()
    {
        if (isShow())
        {
            // Handlers are removed before hiding so a tap during the fade-out does nothing.
            mDialogPositiveButton.setOnClickListener(null);
            mDialogNegativeButton.setOnClickListener(null);
            super.hideView();
        }
    }

    @Override
    public ViewPropertyAnimator transactionShow() {
        // Screen height sets the slide distance so the box starts fully off screen.
        Display display = mContextUI.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        mDialogBox.clearAnimation();
        // For example on a 1920-pixel-high screen the box starts at -1920 and slides to 0 in 150
        // ms while the backdrop fades in over 300 ms; the fade animator is returned to the base
        // class.
        mDialogBox.setTranslationY(-size.y);
        mDialogBox.animate().setDuration(150).translationY(0).start();

        mViewUI.setVisibility(View.VISIBLE);
        mViewUI.clearAnimation();
        mViewUI.setAlpha(0f);
        return mViewUI.animate().setDuration(300).alpha(1);
    }

    @Override
    public ViewPropertyAnimator transactionHide() {
        Display display = mContextUI.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        mDialogBox.clearAnimation();
        mDialogBox.setTranslationY(0);
        // The reverse motion: the box slides down by one screen height while the backdrop fades
        // out over 300 ms.
        mDialogBox.animate().setDuration(150).translationY(size.y).start();

        mViewUI.setVisibility(View.VISIBLE);
        mViewUI.clearAnimation();
        mViewUI.setAlpha(1f);
        return mViewUI.animate().setDuration(300).alpha(0);
    }

    @Override
    public void onCreateView() {
        // Inflates only when nothing is showing, so repeated calls do not stack layouts on the
        // front layer.
        if (!isShow()) {
            LayoutInflater inflater = (LayoutInflater) NvEventQueueActivity.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mViewUI = (ViewGroup) inflater.inflate(R.layout.nbp_dialog, null);
            NvEventQueueActivity.getInstance().getFrontUILayout().addView(mViewUI, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewUI.getLayoutParams();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            mViewUI.setLayoutParams(layoutParams);
            // The Z value keeps the dialog above other views in the front layer.
            mViewUI.setZ(GlobalViewsZ.BATTLEPASS_DIALOG);

            mDialogBox = mViewUI.findViewById(R.id.bp_dialog_box);
            mDialogCaption = mViewUI.findViewById(R.id.bp_dialog_caption);
            mDialogText = mViewUI.findViewById(R.id.bp_dialog_text);
            mDialogPositiveText = mViewUI.findViewById(R.id.bp_dialog_button_positive_text);
            mDialogNegativeText = mViewUI.findViewById(R.id.bp_dialog_button_negative_text);
            mDialogPositiveButton = mViewUI.findViewById(R.id.bp_dialog_button_positive);
            mDialogNegativeButton = mViewUI.findViewById(R.id.bp_dialog_button_negative);
            // Stays hidden until transactionShow makes it visible.
            mViewUI.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Runs the reopen stored by showDialog once the previous dialog's view is gone, then
        // clears it so it fires only once.
        if (mCloseListener != null)
        {
            mCloseListener.onClosed();
            mCloseListener = null;
        }
    }
}
