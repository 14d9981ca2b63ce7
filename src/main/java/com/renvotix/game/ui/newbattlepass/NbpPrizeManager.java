/*
 * A popup that shows one prize image, a coloured text and a confirm button, built on AndroidUI's
 * show and hide hooks. onCreateView inflates nbp_dialog_prize hidden into the front UI layout,
 * transactionShow and transactionHide slide the box and fade the root, and onDestroyView drops the
 * views. A show request that arrives while the popup is up is kept as a DialogClosedListener; the
 * popup is closed, and onDestroyView replays the request once the old views are gone. The button
 * closes the popup and sends SendResponse(0, 0, 0).
 */
package com.renvotix.game.ui.newbattlepass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvotix.game.R;
import com.renvotix.game.ui.AndroidUI;
import com.renvotix.game.util.ButtonAnimator;
import com.renvotix.game.util.ImagesDatabase;
import com.renvotix.game.util.SnapShotHelper;
import com.renvotix.launcher.Utils;
import com.nvidia.devtech.NvEventQueueActivity;

public class NbpPrizeManager extends AndroidUI {
    /**
     * One-shot callback held in Views.mCloseListener and fired only from onDestroyView.
     */
    private interface DialogClosedListener {
        void onClosed();
    }

    public static class Views{
        FrameLayout mRouletteDialogBox;
        ImageView mRouletteDialogImage;
        TextView mRouletteDialogText;
        FrameLayout mRouletteDialogButton;
        DialogClosedListener mCloseListener = null;
    }
    /**
     * Null before onCreateView and after onDestroyView, and replaced each time the popup is
     * inflated.
     */
    public Views viewsList = null;
    public NbpPrizeManager(@NonNull NvEventQueueActivity activity){
        super(activity);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the queued show request once the old dialog is torn down, after the old views are
        // dropped, so the reopened dialog keeps its own. viewsList must be non-null when this is
        // called.
        DialogClosedListener closeListener = viewsList.mCloseListener;
        viewsList = null;
        if(closeListener != null) {
            closeListener.onClosed();
        }
    }
    /**
     * If the popup is already shown, the arguments are captured in a close listener and the popup
     * is closed, so this method runs again from onDestroyView with the same values. A second call
     * while the popup is still shown overwrites the listener, so only the latest request is
     * replayed.
     */
    public void showRouletteDialog(final int renderType,final int modelId, final int itemCount,final int itemRarity,final String text) {
        if(isShow()) {

            viewsList.mCloseListener = new DialogClosedListener() {

                @Override
                public void onClosed() {
                    showRouletteDialog(renderType, modelId, itemCount, itemRarity, text);
                }
            };
            closeRouletteDialog();
            return;
        }
        super.showView();
        // Checked again because the views are filled only if showView left the popup showing.
        if(isShow()) {
            // Cleared so that this new popup does not replay the request that opened it when it
            // closes.
            viewsList.mCloseListener = null;
            // RENDER_TYPE_NONE shows a static image by modelId; any other type renders the model
            // through SnapShotHelper, with itemCount and itemRarity passed on.
            if(renderType == SnapShotHelper.RENDER_TYPE_NONE){
                viewsList.mRouletteDialogImage.clearAnimation();
                viewsList.mRouletteDialogImage.setAlpha(0);
                ImagesDatabase.SetImage(viewsList.mRouletteDialogImage, modelId, mContextUI);
                viewsList.mRouletteDialogImage.animate().alpha(1).setDuration(300);

            }else {
                viewsList.mRouletteDialogImage.clearAnimation();
                viewsList.mRouletteDialogImage.setAlpha(0);
                mContextUI.getSnapShotHelper().RequestSnapShot(renderType, modelId, itemCount, itemRarity, 20, 180, 45, 0.78f, 0, 0,"", 1, new SnapShotHelper.SnapShotListener(){

                    @Override
                    public void OnRenderComplete(final Bitmap bitmap, final int page, final int slot) {
                        mContextUI.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The popup may have closed before the render finished, in which
                                // case the bitmap is dropped.
                                if(isShow()){
                                    viewsList.mRouletteDialogImage.setImageBitmap(bitmap);
                                    viewsList.mRouletteDialogImage.clearAnimation();
                                    viewsList.mRouletteDialogImage.animate().alpha(1).setDuration(300);
                                }
                            }
                        });
                    }
                });
            }


            viewsList.mRouletteDialogText.setText(Utils.getColoredString(text));
            viewsList.mRouletteDialogButton.setOnTouchListener(new ButtonAnimator(NvEventQueueActivity.getInstance(), viewsList.mRouletteDialogButton));
            viewsList.mRouletteDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing first clears the click listener, so a second tap during the hide
                    // animation sends nothing more.
                    closeRouletteDialog();
                    NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 0, 0);
                }
            });
        }
    }

    /**
     * Does nothing when the popup is not shown, so repeated calls have no effect.
     */
    public void closeRouletteDialog() {
        if(isShow()) {
            viewsList.mRouletteDialogButton.setOnClickListener(null);
            super.hideView();
        }
    }

    /**
     * The box starts one display height above its place and slides down in 150 ms while the root
     * fades in over 300 ms. For example, on a 1920-pixel-tall display it starts at translationY
     * -1920. The animator returned is the root fade.
     */
    @Override
    public ViewPropertyAnimator transactionShow() {
        final Display display = mContextUI.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);

        viewsList.mRouletteDialogBox.clearAnimation();
        viewsList.mRouletteDialogBox.setTranslationY(-size.y);
        viewsList.mRouletteDialogBox.animate().setDuration(150).translationY(0).start();

        mViewUI.setVisibility(View.VISIBLE);
        mViewUI.clearAnimation();
        mViewUI.setAlpha(0);
        return mViewUI.animate().setDuration(300).alpha(1);
    }

    /**
     * Mirror of transactionShow: the box slides down from 0 by the display height and the root
     * fades from 1 to 0. The root is made visible first so that the fade can be seen.
     */
    @Override
    public ViewPropertyAnimator transactionHide() {
        final Display display = mContextUI.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);

        viewsList.mRouletteDialogBox.clearAnimation();
        viewsList.mRouletteDialogBox.setTranslationY(0);
        viewsList.mRouletteDialogBox.animate().setDuration(150).translationY(size.y).start();

        mViewUI.setVisibility(View.VISIBLE);
        mViewUI.clearAnimation();
        mViewUI.setAlpha(1);
        return mViewUI.animate().setDuration(300).alpha(0);
    }

    @Override
    public void onCreateView() {
        // The views are built only when the popup is not shown, so a showing popup keeps its
        // current widgets.
        if(!isShow()){
            viewsList = new Views();
            // Inflated without a parent, so size comes from addView.
            mViewUI = (ViewGroup)((LayoutInflater)NvEventQueueActivity.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.nbp_dialog_prize, null);

            // Added to the front UI layout so that it fills that layout.
            NvEventQueueActivity.getInstance().getFrontUILayout().addView(mViewUI, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            final FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) mViewUI.getLayoutParams());
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            mViewUI.setLayoutParams(params);

            viewsList.mRouletteDialogBox = mViewUI.findViewById(R.id.bp_dialog_prize_box);
            viewsList.mRouletteDialogImage = mViewUI.findViewById(R.id.bp_dialog_prize_image);
            viewsList.mRouletteDialogText = mViewUI.findViewById(R.id.bp_dialog_prize_text);
            viewsList.mRouletteDialogButton = mViewUI.findViewById(R.id.bp_dialog_prize_button);

            // Stays hidden until transactionShow makes it visible.
            mViewUI.setVisibility(View.GONE);
        }
    }
}
