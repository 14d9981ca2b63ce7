/*
 * Drives a two-sided trade screen: a paged right grid of 20 cells over the list mSlots, and two
 * fixed 10-cell grids on the left over mSlotsPlayer1 and mSlotsPlayer2. Callers fill these lists
 * one slot at a time through updateSlotsRightInfo and updateSlotsLeftInfo. Those calls only change
 * data, and a call with slot id -1 repaints the grids, each cell rendered through the shared
 * SnapShotHelper or loaded as a drawable by name. The lists start empty, so show(), through
 * defaultValues, must run before any update with a real slot id, or ArrayList.set throws. A tap on
 * a used cell opens a shared detail panel and records the grid and slot; the panel and screen
 * buttons then report to the native sendInfoButtonActions as an Actions ordinal, a slot number and
 * a button number.
 */
package com.renvotix.game.ui.inventory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvotix.game.R;
import com.renvotix.game.ui.inventory.info.SlotImageInfo;
import com.renvotix.game.ui.inventory.info.SlotInfo;
import com.renvotix.game.util.SnapShotHelper;
import com.renvotix.launcher.Utils;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.ArrayList;

/**
 * One instance keeps a single inflated view tree for its whole life. show() and hide() attach and
 * detach that same tree, so the slot lists, listeners and cell views carry over from one trade to
 * the next, and show() resets the data.
 */
public class InventoryTrade {
    public ConstraintLayout getInputLayout() {
        return mInputLayout;
    }
    /**
     * Inner layout of the inflated tree. Every later view lookup in this class goes through it,
     * and it is the view that show() and hide() fade in and out.
     */
    private final ConstraintLayout mInputLayout;
    private Activity activity;
    /**
     * Root returned by the inflater; this view, not mInputLayout, is the one added to and removed
     * from the host container.
     */
    private View inflatedView;
    /**
     * True from show() until hide(). The delayed detach in hide() reads it, so a screen reopened
     * within the 250 ms fade stays attached.
     */
    private boolean bShow;

    /**
     * Only the ordinals are used: incoming type arguments are compared against them, so the order
     * of the constants fixes the values, NONE 0, OBJECT 1, SKIN 2, CAR 3 and NUMBER 4. Reordering
     * the constants would change how every incoming type is read.
     */
    enum Types
    {
        TYPE_RENDER_NONE,
        TYPE_RENDER_OBJECT,
        TYPE_RENDER_SKIN,
        TYPE_RENDER_CAR,
        TYPE_RENDER_NUMBER
    }

    /**
     * Sent to the native side as ordinals, so CLOSE is 0, RIGHT 1, LEFT 2, FILTER 3 and READY 4;
     * reordering the constants changes the numbers sent.
     */
    enum Actions
    {
        TRADE_ACTION_CLOSE,
        TRADE_ACTION_RIGHT,
        TRADE_ACTION_LEFT,
        TRADE_ACTION_FILTER,
        TRADE_ACTION_READY
    }

    /**
     * Builds all views and listeners once. The listeners read the slot lists and page at tap time,
     * so data changes need no rebinding. The data lists stay empty until show() or defaultValues
     * fills them.
     */
    public InventoryTrade(Activity activity)
    {
        this.activity = activity;
        // Inflated without a parent and not attached, so the tree is built on its own and show()
        // decides where it goes.
        inflatedView = activity.getLayoutInflater().inflate(R.layout.inventory_trade_layout, null, false);
        mInputLayout = inflatedView.findViewById(R.id.main_layout);

        mArrowLeft = mInputLayout.findViewById(R.id.inv_arrow_left);
        mArrowRight = mInputLayout.findViewById(R.id.inv_arrow_right);
        mPageText = mInputLayout.findViewById(R.id.inv_page_text);

        // Detail panel shared by all three grids. The grid tapped last fills it, and selectedSlot
        // with iClickedGrid records which grid and slot that was.
        mInfoLayout = mInputLayout.findViewById(R.id.inventory_info_layout);

        //инфо для правого инвентаря
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout7),
                mInputLayout.findViewById(R.id.snapshot_item_1),
                mInputLayout.findViewById(R.id.snapshot_amount_1)));
        // Cells are added in screen order, so list index n is the nth cell of a page.
        // changeRightPage and the right grid's tap handlers index up to 19 and step pages by 20,
        // so they depend on these 20 entries.
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout8),
                mInputLayout.findViewById(R.id.snapshot_item_2),
                mInputLayout.findViewById(R.id.snapshot_amount_2)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout9),
                mInputLayout.findViewById(R.id.snapshot_item_3),
                mInputLayout.findViewById(R.id.snapshot_amount_3)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout10),
                mInputLayout.findViewById(R.id.snapshot_item_4),
                mInputLayout.findViewById(R.id.snapshot_amount_4)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout11),
                mInputLayout.findViewById(R.id.snapshot_item_5),
                mInputLayout.findViewById(R.id.snapshot_amount_5)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout12),
                mInputLayout.findViewById(R.id.snapshot_item_6),
                mInputLayout.findViewById(R.id.snapshot_amount_6)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout13),
                mInputLayout.findViewById(R.id.snapshot_item_7),
                mInputLayout.findViewById(R.id.snapshot_amount_7)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout14),
                mInputLayout.findViewById(R.id.snapshot_item_8),
                mInputLayout.findViewById(R.id.snapshot_amount_8)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout15),
                mInputLayout.findViewById(R.id.snapshot_item_9),
                mInputLayout.findViewById(R.id.snapshot_amount_9)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout16),
                mInputLayout.findViewById(R.id.snapshot_item_10),
                mInputLayout.findViewById(R.id.snapshot_amount_10)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout17),
                mInputLayout.findViewById(R.id.snapshot_item_11),
                mInputLayout.findViewById(R.id.snapshot_amount_11)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout18),
                mInputLayout.findViewById(R.id.snapshot_item_12),
                mInputLayout.findViewById(R.id.snapshot_amount_12)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout19),
                mInputLayout.findViewById(R.id.snapshot_item_13),
                mInputLayout.findViewById(R.id.snapshot_amount_13)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout20),
                mInputLayout.findViewById(R.id.snapshot_item_14),
                mInputLayout.findViewById(R.id.snapshot_amount_14)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout21),
                mInputLayout.findViewById(R.id.snapshot_item_15),
                mInputLayout.findViewById(R.id.snapshot_amount_15)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout22),
                mInputLayout.findViewById(R.id.snapshot_item_16),
                mInputLayout.findViewById(R.id.snapshot_amount_16)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout23),
                mInputLayout.findViewById(R.id.snapshot_item_17),
                mInputLayout.findViewById(R.id.snapshot_amount_17)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout24),
                mInputLayout.findViewById(R.id.snapshot_item_18),
                mInputLayout.findViewById(R.id.snapshot_amount_18)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout25),
                mInputLayout.findViewById(R.id.snapshot_item_19),
                mInputLayout.findViewById(R.id.snapshot_amount_19)));
        mSlotsImages.add(new SlotImageInfo(mInputLayout.findViewById(R.id.constraintLayout26),
                mInputLayout.findViewById(R.id.snapshot_item_20),
                mInputLayout.findViewById(R.id.snapshot_amount_20)));

        //player1 info для левого инвентаря (предложения от игрока1)
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item1),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_1),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_1)));
        // Index n of this list pairs with mSlotsPlayer1 index n; changeLeftPagePlayer1 walks
        // exactly 10 of both.
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item2),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_2),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_2)));
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item3),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_3),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_3)));
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item4),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_4),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_4)));
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item5),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_5),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_5)));
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item6),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_6),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_6)));
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item7),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_7),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_7)));
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item8),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_8),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_8)));
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item9),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_9),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_9)));
        mSlotsPlayer1Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player1_item10),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_item_10),
                mInputLayout.findViewById(R.id.trade_player1_snapshot_amount_10)));

        //player2 info ДЛЯ левого инвентаря (предложения от игрока2)
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item1),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_1),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_1)));
        // Index n here pairs with mSlotsPlayer2 index n, which updateSlotsLeftInfo fills from slot
        // ids 0 to 9.
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item2),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_2),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_2)));
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item3),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_3),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_3)));
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item4),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_4),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_4)));
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item5),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_5),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_5)));
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item6),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_6),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_6)));
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item7),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_7),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_7)));
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item8),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_8),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_8)));
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item9),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_9),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_9)));
        mSlotsPlayer2Images.add(new SlotImageInfo(mInputLayout.findViewById(R.id.trade_player2_item10),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_item_10),
                mInputLayout.findViewById(R.id.trade_player2_snapshot_amount_10)));

        // Tap handlers for the player2 grid. They read mSlotsPlayer2 when tapped, so the panel
        // shows whatever the last update stored, even if the grid has not been repainted since
        // that update.
        for(int i = 0; i < mSlotsPlayer2Images.size(); i++)
        {
            // Copied into a final local because an anonymous listener can capture only final or
            // effectively final variables, and the loop variable i is neither.
            final int finalI = i;
            mSlotsPlayer2Images.get(i).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // As in the other two grids, only used slots open the panel.
                    if(mSlotsPlayer2.get(finalI).isSlotUsed != 1) return;
                    // A value of 0 means the image is rendered by the snapshot helper from model
                    // and camera values; any other value loads a drawable named by pngName.
                    if(mSlotsPlayer2.get(finalI).isPngOrNo == 0)
                    {
                        // Requested with 0 and 0 where the repaint code passes isSlotUsed and
                        // page, and this listener ignores renderPage, so the bitmap is applied
                        // whenever the render finishes, even if another cell was tapped in the
                        // meantime.
                        NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlotsPlayer2.get(finalI).snapshotType,
                                mSlotsPlayer2.get(finalI).modelId,
                                0, 0,
                                mSlotsPlayer2.get(finalI).x,
                                mSlotsPlayer2.get(finalI).y,
                                mSlotsPlayer2.get(finalI).z,
                                mSlotsPlayer2.get(finalI).zoom,
                                0,
                                0,
                                mSlotsPlayer2.get(finalI).vehNumber,
                                0,
                                new SnapShotHelper.SnapShotListener() {
                                    @Override
                                    public void OnRenderComplete(final Bitmap bitmap, final int renderPage, int slotUsed) {
                                        // Posting the update makes the ImageView change run on the
                                        // UI thread, whichever thread delivers the callback.
                                        activity.runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(bitmap);
                                            }
                                        });
                                    }
                                });
                    }
                    else
                    {
                        Log.d("AXL", "is png");
                        ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(null);
                        // getIdentifier resolves the drawable by its name at run time and returns
                        // 0 when no drawable has that name.
                        int resourceId = activity.getResources().getIdentifier(mSlotsPlayer2.get(finalI).pngName, "drawable", activity.getPackageName());
                        ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setImageResource(resourceId);
                        ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);
                    }

                    // Runs after both branches, so it sets the final rotation: 180 degrees unless
                    // snapshotType is 4, overriding the 0 set in the drawable branch.
                    if(mSlotsPlayer2.get(finalI).snapshotType != 4) ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setRotation(180);
                    else ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);

                    ((TextView)mInputLayout.findViewById(R.id.info_caption)).setText(Html.fromHtml(Utils.getStringWithColors(mSlotsPlayer2.get(finalI).caption)));
                    ((TextView)mInputLayout.findViewById(R.id.info_information)).setText(Html.fromHtml(Utils.getStringWithColors(mSlotsPlayer2.get(finalI).info)));
                    ((Button) mInputLayout.findViewById(R.id.button_use)).setText("ВЕРНУТЬ");

                    // The button with the return label is shown only while the local player is not
                    // ready, so this action cannot be taken once the ready button has been
                    // pressed.
                    if(readinessPlayerLocal == 1) mInputLayout.findViewById(R.id.button_use).setVisibility(View.GONE);
                    else if(readinessPlayerLocal == 0) mInputLayout.findViewById(R.id.button_use).setVisibility(View.VISIBLE);

                    mInputLayout.findViewById(R.id.button_information).setVisibility(View.VISIBLE);

                    mInfoLayout.setVisibility(View.VISIBLE);
                    // Here selectedSlot is an index into mSlotsPlayer2, 0 to 9, which both panel
                    // buttons send unchanged.
                    selectedSlot = finalI;
                    iClickedGrid = 1;
                }
            });
        }
        // Tap handlers for the player1 grid. The flow matches the player2 grid, except that the
        // panel offers only the information button.
        for(int i = 0; i < mSlotsPlayer1Images.size(); i++)
        {
            final int finalI = i;
            mSlotsPlayer1Images.get(i).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on an empty cell does nothing and leaves the previous selection in
                    // place.
                    if(mSlotsPlayer1.get(finalI).isSlotUsed == 1)
                    {
                        if(mSlotsPlayer1.get(finalI).isPngOrNo == 0)
                        {
                            // Same request as in the other tap handlers: no page value is sent, so
                            // the result is drawn whenever it arrives.
                            NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlotsPlayer1.get(finalI).snapshotType,
                                    mSlotsPlayer1.get(finalI).modelId,
                                    0, 0,
                                    mSlotsPlayer1.get(finalI).x,
                                    mSlotsPlayer1.get(finalI).y,
                                    mSlotsPlayer1.get(finalI).z,
                                    mSlotsPlayer1.get(finalI).zoom,
                                    0,
                                    0,
                                    mSlotsPlayer1.get(finalI).vehNumber,
                                    0,
                                    new SnapShotHelper.SnapShotListener() {
                                        @Override
                                        public void OnRenderComplete(final Bitmap bitmap, final int renderPage, int slotUsed) {
                                            activity.runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(bitmap);
                                                }
                                            });
                                        }
                                    });
                        }
                        else
                        {
                            Log.d("AXL", "is png");
                            ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(null);
                            int resourceId = activity.getResources().getIdentifier(mSlotsPlayer1.get(finalI).pngName, "drawable", activity.getPackageName());
                            ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setImageResource(resourceId);
                            ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);
                        }

                        // Final rotation, chosen after either image branch, as in the player2
                        // handler.
                        if(mSlotsPlayer1.get(finalI).snapshotType != 4) ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setRotation(180);
                        else ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);

                        ((TextView)mInputLayout.findViewById(R.id.info_caption)).setText(Html.fromHtml(Utils.getStringWithColors(mSlotsPlayer1.get(finalI).caption)));
                        ((TextView)mInputLayout.findViewById(R.id.info_information)).setText(Html.fromHtml(Utils.getStringWithColors(mSlotsPlayer1.get(finalI).info)));
                        // Hiding button_use keeps grid 2 from reaching the use handler, which has
                        // no branch for that grid.
                        mInputLayout.findViewById(R.id.button_use).setVisibility(View.GONE);
                        mInputLayout.findViewById(R.id.button_information).setVisibility(View.VISIBLE);
                        mInfoLayout.setVisibility(View.VISIBLE);
                        selectedSlot = finalI;
                        // Grid 2 marks the player1 list; the information button adds 10 to
                        // selectedSlot for it.
                        iClickedGrid = 2;
                    }
                }
            });
        }

        //кнопки
        mArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pages are 1-based, so on page 1 the left arrow does nothing. From page 3 it
                // moves to page 2 and repaints the cells for slots 20 to 39.
                if(page > 1)
                {
                    page--;
                    // The label always reads current/maxPages, for example 2/5.
                    mPageText.setText(String.valueOf(page) + "/" + maxPages);

                    // The repaint is posted to the UI thread, so the cells change after this
                    // handler returns.
                    changeRightPage(page);
                }
            }
        });

        mArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When maxPages is 1, or page has reached it, the tap is ignored; maxPages comes
                // from setTradeMaxPages.
                if(page < maxPages)
                {
                    page++;
                    mPageText.setText(String.valueOf(page) + "/" + maxPages);

                    changeRightPage(page);
                }
            }
        });

        mInventoryClose = mInputLayout.findViewById(R.id.inventory_close);
        mInventoryClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Close works in two steps. If the detail panel is open, the first press only
                // closes the panel; otherwise it reports CLOSE and asks the native side to hide
                // the screen.
                if(mInfoLayout.getVisibility() == View.VISIBLE)
                {
                    mInfoLayout.setVisibility(View.GONE);
                }
                else {
                    // CLOSE goes out with slot 0 and button 0 before the native hide call; hide()
                    // is not called directly here.
                    sendInfoButtonActions(Actions.TRADE_ACTION_CLOSE.ordinal(), 0, 0);
                    hideInventoryTrade();
                }
            }
        });

        // Toggles the local ready flag between 0 and 1 and swaps the button image to match.
        mInputLayout.findViewById(R.id.trade_button_ready).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(readinessPlayerLocal == 0)
                {
                    readinessPlayerLocal = 1;
                    ((ImageView)mInputLayout.findViewById(R.id.trade_button_ready)).setImageResource(R.drawable.button_ready);
                    // Both directions send READY with slot 0 and button 0, so the message does not
                    // say which state was reached.
                    sendInfoButtonActions(Actions.TRADE_ACTION_READY.ordinal(), 0, 0);
                }
                else if(readinessPlayerLocal == 1)
                {
                    readinessPlayerLocal = 0;
                    ((ImageView)mInputLayout.findViewById(R.id.trade_button_ready)).setImageResource(R.drawable.button_notready);
                    sendInfoButtonActions(Actions.TRADE_ACTION_READY.ordinal(), 0, 0);
                }
            }
        });

        mInputLayout.findViewById(R.id.trade_button_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the FILTER action is sent; the tap changes no local state.
                sendInfoButtonActions(Actions.TRADE_ACTION_FILTER.ordinal(), 0, 0);
            }
        });

        // Right cells start with their amount label hidden; changeRightPage shows the label for
        // used slots.
        for(int i = 0; i < mSlotsImages.size(); i++)
        {
            mSlotsImages.get(i).text.setVisibility(View.INVISIBLE);
            final int finalI = i;
            mSlotsImages.get(i).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The cell maps to slot finalI + (page - 1) * 20 of mSlots, so cell 5 on page
                    // 2 is slot 25. The index is recomputed on each tap from the current page.
                    if(mSlots.get(finalI + (page - 1) * 20).isSlotUsed == 1)
                    {
                        if(mSlots.get(finalI + (page - 1) * 20).isPngOrNo == 0)
                        {
                            // As in the left grids, no page value is sent, and the result is
                            // applied whenever it arrives.
                            NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlots.get(finalI + (page - 1) * 20).snapshotType,
                                    mSlots.get(finalI + (page - 1) * 20).modelId,
                                    0, 0,
                                    mSlots.get(finalI + (page - 1) * 20).x,
                                    mSlots.get(finalI + (page - 1) * 20).y,
                                    mSlots.get(finalI + (page - 1) * 20).z,
                                    mSlots.get(finalI + (page - 1) * 20).zoom,
                                    0,
                                    0,
                                    mSlots.get(finalI + (page - 1) * 20).vehNumber,
                                    0,
                                    new SnapShotHelper.SnapShotListener() {
                                        @Override
                                        public void OnRenderComplete(final Bitmap bitmap, final int renderPage, int slotUsed) {
                                            activity.runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(bitmap);
                                                }
                                            });
                                        }
                                    });
                        }
                        else
                        {
                            ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(null);
                            // Drawable looked up by the pngName of the absolute slot.
                            int resourceId = activity.getResources().getIdentifier(mSlots.get(finalI + (page - 1) * 20).pngName, "drawable", activity.getPackageName());
                            ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setImageResource(resourceId);
                            ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);
                        }

                        // Sets the final rotation for both branches, as in the other grids.
                        if(mSlots.get(finalI + (page - 1) * 20).snapshotType != 4) ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setRotation(180);
                        else ((ImageView)mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);

                        ((TextView)mInputLayout.findViewById(R.id.info_caption)).setText(Html.fromHtml(Utils.getStringWithColors(mSlots.get(finalI + (page - 1) * 20).caption)));
                        ((TextView)mInputLayout.findViewById(R.id.info_information)).setText(Html.fromHtml(Utils.getStringWithColors(mSlots.get(finalI + (page - 1) * 20).info)));
                        // Unlike in the player2 grid, button_use is shown here whatever the local
                        // ready state is.
                        mInputLayout.findViewById(R.id.button_use).setVisibility(View.VISIBLE);
                        mInputLayout.findViewById(R.id.button_information).setVisibility(View.VISIBLE);
                        ((Button) mInputLayout.findViewById(R.id.button_use)).setText("ПОЛОЖИТЬ");
                        mInfoLayout.setVisibility(View.VISIBLE);
                        // Stores the absolute index, so the panel buttons send the slot number
                        // within the whole list, not the cell position on the page.
                        selectedSlot = finalI + (page - 1) * 20;
                        iClickedGrid = 3;
                    }
                }
            });
        }
        // Grid 3 sends RIGHT and grid 1 sends LEFT, both with buttonNumber 0. Grid 2 sends nothing
        // here because its handler hides button_use. Once a slot was chosen, the panel closes in
        // every case.
        mInputLayout.findViewById(R.id.button_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // selectedSlot starts at -1 and is only ever assigned slot indexes afterwards, so
                // this check matters only before the first tap on a used cell.
                if(selectedSlot != -1)
                {
                    Log.d("AXL", "clicked button use selected slot " + selectedSlot);
                    // Sends the stored slot with button number 0. For grid 3 it is an absolute
                    // index into mSlots, and for grid 1 an index from 0 to 9 into mSlotsPlayer2.
                    if(iClickedGrid == 3) sendInfoButtonActions(Actions.TRADE_ACTION_RIGHT.ordinal(), selectedSlot, 0);
                    else if(iClickedGrid == 1) sendInfoButtonActions(Actions.TRADE_ACTION_LEFT.ordinal(), selectedSlot, 0);

                    mInfoLayout.setVisibility(View.GONE);
                }
            }
        });

        // Information button: routed like the use button, but with button number 1, and it also
        // serves grid 2.
        mInputLayout.findViewById(R.id.button_information).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(selectedSlot != -1)
                {
                    Log.d("AXL", "clicked button info selected slot " + selectedSlot);
                    if(iClickedGrid == 3) sendInfoButtonActions(Actions.TRADE_ACTION_RIGHT.ordinal(), selectedSlot, 1);
                    else if(iClickedGrid == 1) sendInfoButtonActions(Actions.TRADE_ACTION_LEFT.ordinal(), selectedSlot, 1);
                    else if(iClickedGrid == 2) sendInfoButtonActions(Actions.TRADE_ACTION_LEFT.ordinal(), selectedSlot + 10, 1);

                    // The panel closes after sending, while selectedSlot and iClickedGrid keep
                    // their values.
                    mInfoLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Twenty right cell views, one per position on a page, reused for every page.
     */
    public ArrayList<SlotImageInfo> mSlotsImages = new ArrayList<>();
    /**
     * Right slot data indexed by absolute slot number, 0 to maxSlots - 1. clearRightInv rebuilds
     * it to that size, and updateSlotsRightInfo replaces entries in place.
     */
    public ArrayList<SlotInfo> mSlots = new ArrayList<>();

    public ArrayList<SlotImageInfo> mSlotsPlayer1Images = new ArrayList<>();
    /**
     * Ten data entries for the player1 grid, filled from ids 10 to 19.
     */
    public ArrayList<SlotInfo> mSlotsPlayer1 = new ArrayList<>();

    public ArrayList<SlotImageInfo> mSlotsPlayer2Images = new ArrayList<>();
    /**
     * Ten data entries for the player2 grid, filled from ids 0 to 9.
     */
    public ArrayList<SlotInfo> mSlotsPlayer2 = new ArrayList<>();

    /**
     * Current right page, 1-based once defaultValues has run. Render requests from all three
     * repaint methods carry it, and their completions compare against it.
     */
    private int page = 0;
    private int maxPages = 0;
    /**
     * Number of valid right slots. Cells whose absolute index reaches it are drawn as unused and
     * stop taking taps.
     */
    private int maxSlots = 0;

    private int iAction = -1;
    /**
     * Slot picked by the last tap on a used cell; its meaning depends on iClickedGrid.
     */
    private int selectedSlot = -1;

    /**
     * 0 for not ready and 1 for ready. Only the ready button toggles it, and defaultValues resets
     * it. It decides whether the player2 grid's panel offers button_use.
     */
    private int readinessPlayerLocal = 0;
    private int readinessPlayer2 = 0;

    private int iClickedGrid = 0; //1 - левая сторона, игрок 2; 2 - левая сторона, игрок 1; 3 - правая сторона

    private TextView mPageText;
    private ImageView mArrowLeft, mArrowRight;
    /**
     * Visible after a tap on a used cell; the close button, either panel button and hide() make it
     * gone again.
     */
    private ConstraintLayout mInfoLayout;
    private ImageView mInventoryClose;

    /**
     * maxSlots must be set before clearRightInv, which sizes mSlots from it. The page resets to 1
     * of 1 until setTradeMaxPages is called, and the local player starts not ready.
     */
    public void defaultValues(int iLeftSlots, int iRightSlots)
    {
        page = 1;
        maxPages = 1;
        maxSlots = iRightSlots;
        clearRightInv();
        clearLeftInv();
        // Reset together with its button image, so a new trade starts not ready in both the flag
        // and the screen.
        readinessPlayerLocal = 0;
        ((ImageView)mInputLayout.findViewById(R.id.trade_button_ready)).setImageResource(R.drawable.button_notready);

        mPageText.setText("1/1");

    }

    /**
     * Sets the right arrow's upper bound. The label is rewritten as 1/pages, while page keeps its
     * current value.
     */
    public void setTradeMaxPages(int pages)
    {
        maxPages = pages;
        mPageText.setText("1/" + maxPages);
    }

    /**
     * Resets all state through defaultValues before attaching, so every show starts on page 1 with
     * empty slot lists.
     */
    public void show(int iLeftSlots, int iRightSlots) {

        defaultValues(iLeftSlots, iRightSlots);

        // A view that has a parent cannot be added to another ViewGroup, because addView throws.
        // So a tree still attached from an earlier show, or waiting for its delayed detach, is
        // removed first.
        if (inflatedView.getParent() != null) {
            ((ViewGroup) inflatedView.getParent()).removeView(inflatedView);
        }

        // Attached to the host activity's mRenderMoreViews container.
        NvEventQueueActivity.getInstance().mRenderMoreViews.addView(inflatedView);
        getInputLayout().clearAnimation();
        // Starts from fully transparent and fades to opaque over 250 ms.
        getInputLayout().setAlpha(0f);

        getInputLayout().setVisibility(View.VISIBLE);

        getInputLayout().animate().alpha(1f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                getInputLayout().setVisibility(View.VISIBLE);

            }
        });
        // Set last; a detach posted by an earlier hide() checks this flag and then leaves the view
        // attached.
        bShow = true;
    }

    /**
     * Fades out over 250 ms and detaches the view after the same 250 ms delay, so the removal
     * comes when the fade is done; a show() in between keeps it attached.
     */
    public void hide() {
        // Starts from fully opaque and visible, so the fade always runs from 1 to 0, even if a
        // show fade had not finished.
        getInputLayout().clearAnimation();
        getInputLayout().setAlpha(1f);
        getInputLayout().setVisibility(View.VISIBLE);

        getInputLayout().animate().alpha(0f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // GONE at the end of the fade, so the layout stops taking touches before the
                // delayed detach runs.
                getInputLayout().setVisibility(View.GONE);

            }
        });

        // new Handler() binds to the calling thread's Looper, so hide() must be called on a thread
        // that has one, such as the UI thread. The inner runOnUiThread then makes the detach run
        // on the UI thread.
        Handler handler = new Handler();

        // detach the view once the fade-out has finished
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Detaches only if no show() came in the meantime and the view still has a
                        // parent.
                        if(!bShow && inflatedView.getParent() != null)
                        {
                            ((ViewGroup) inflatedView.getParent()).removeView(inflatedView);
                        }
                    }
                });
            }
        }, 250);
        // Set right after posting and long before the 250 ms delay ends, so the detach sees false
        // unless show() sets it back to true.
        bShow = false;

        // Only the right cells get the empty background and lose their image here. The left grids
        // keep their state until show() clears them. An open info panel closes.
        iAction = -1;
        mInfoLayout.setVisibility(View.GONE);
        for(int i = 0; i < mSlotsImages.size(); i++)
        {
            mSlotsImages.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsImages.get(i).image.setImageBitmap(null);

        }
    }

    /**
     * Repaints the 20 right cells for one page from mSlots. The new thread only posts a task to
     * the UI thread, so every read of mSlots and every view change happens there, as a later task.
     */
    private void changeRightPage(final int currentPage)
    {
        new Thread(new Runnable() {

            @Override
            public void run() {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Example: page 3 covers slots 40 to 59. With maxSlots 45, cells 0 to 4
                        // show slots 40 to 44, and cells 5 to 19 are drawn unused.
                        int iBegin = (currentPage - 1) * 20;
                        int iEnd = iBegin + 20;

                        for(int i = iBegin; i < iEnd; i++)
                        {
                            // Cells past the last valid slot get the unused background, no image
                            // and no label, and stop taking taps.
                            if(i >= maxSlots) {

                                mSlotsImages.get(i - iBegin).image.setImageBitmap(null);
                                mSlotsImages.get(i - iBegin).image.setClickable(false);
                                mSlotsImages.get(i - iBegin).background.setBackgroundResource(R.drawable.ic_inv_slot_unused);
                                mSlotsImages.get(i - iBegin).text.setVisibility(View.INVISIBLE);
                            }
                            else
                            {
                                // Only used slots are made clickable here. An empty valid slot
                                // keeps its previous clickable state, and its tap handler returns
                                // without acting.
                                if(mSlots.get(i).isSlotUsed == 1)
                                {
                                    mSlotsImages.get(i - iBegin).image.setClickable(true);

                                    if (mSlots.get(i).isPngOrNo == 0)
                                    {
                                        final int finalI = i;
                                        // Passes isSlotUsed and the current page with the request;
                                        // the completion compares the returned renderPage against
                                        // page before drawing.
                                        NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlots.get(i).snapshotType,
                                                mSlots.get(i).modelId,
                                                0, 0,
                                                mSlots.get(i).x,
                                                mSlots.get(i).y,
                                                mSlots.get(i).z,
                                                mSlots.get(i).zoom,
                                                mSlots.get(i).isSlotUsed,
                                                page,
                                                mSlots.get(i).vehNumber,
                                                0,
                                                new SnapShotHelper.SnapShotListener() {
                                                    @Override
                                                    public void OnRenderComplete(final Bitmap bitmap, final int renderPage, int slotUsed) {
                                                        activity.runOnUiThread(new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                // The request carried page, and the bitmap is
                                                                // applied only when the returned renderPage still equals
                                                                // the current page and the slot is still used. A
                                                                // render that completes after the page was turned or
                                                                // the slot was emptied is therefore not drawn into a
                                                                // cell that now shows another slot.
                                                                if (page == renderPage && mSlots.get(finalI).isSlotUsed == 1) {
                                                                    mSlotsImages.get(finalI - iBegin).image.setImageBitmap(bitmap);
                                                                    mSlotsImages.get(finalI - iBegin).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                    } else {
                                        // Drawable path: the image is drawn at once with no render
                                        // request, and the used background is set here instead of
                                        // in a completion.
                                        if (mSlots.get(i).isSlotUsed == 1) {
                                            mSlotsImages.get(i - iBegin).image.setImageBitmap(null);
                                            int resourceId = activity.getResources().getIdentifier(mSlots.get(i).pngName, "drawable", activity.getPackageName());
                                            mSlotsImages.get(i - iBegin).image.setImageResource(resourceId);
                                            mSlotsImages.get(i - iBegin).image.setRotation(0);
                                            mSlotsImages.get(i - iBegin).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                        }
                                    }
                                    // Runs after the branch above, so it decides the final
                                    // rotation; for a snapshot, it applies to the cell before the
                                    // bitmap arrives.
                                    if (mSlots.get(i).snapshotType != 4)
                                        mSlotsImages.get(i - iBegin).image.setRotation(180);
                                    else
                                        mSlotsImages.get(i - iBegin).image.setRotation(0);
                                }
                                else
                                {
                                    // Empty valid slot: the image is cleared, the plain empty
                                    // background is set, and the label is hidden below.
                                    mSlotsImages.get(i - iBegin).image.setImageBitmap(null);
                                    mSlotsImages.get(i - iBegin).background.setBackgroundResource(R.drawable.ic_inv_slot);
                                }

                                // The amount label is shown only for used slots; emptied slots
                                // carry "" as amountText.
                                if(mSlots.get(i).isSlotUsed == 1)
                                {
                                    mSlotsImages.get(i - iBegin).text.setText(String.valueOf(mSlots.get(i).amountText));
                                    mSlotsImages.get(i - iBegin).text.setVisibility(View.VISIBLE);
                                }
                                else
                                    mSlotsImages.get(i - iBegin).text.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Clears one right slot's data to TYPE_RENDER_NONE. The cell keeps its old image until a later
     * updateSlotsRightInfo with id -1 repaints the page.
     */
    public void setNullRightSlot(int slotId)
    {
        updateSlotsRightInfo(slotId, Types.TYPE_RENDER_NONE.ordinal(), 0, 0, 0, 0, 0, 0, "", "", "");
    }

    /**
     * Stores one slot's data by replacing the SlotInfo at slotId, without touching any view; a
     * later call with slotId -1 is what repaints the current page. slotId must be below maxSlots,
     * or ArrayList.set throws IndexOutOfBoundsException. A type matching no branch leaves the slot
     * as it was.
     */
    public void updateSlotsRightInfo(int slotId, int type, int amount, int modelId, float x, float y, float z, float zoom, String caption, String info, String amountText)
    {
        Log.d("AXL", "updateSlotInfo id: " + slotId + " caption: " + caption + " info: " + info);

        if(slotId != -1)
        {
            // Each render type passes its own code as the fifth constructor argument: 2 for skin,
            // 3 for object, 1 for car and 4 for number. amountText is assigned after construction
            // in every branch.
            if (type == Types.TYPE_RENDER_SKIN.ordinal()) {
                mSlots.set(slotId, new SlotInfo(slotId, type, amount, 0, 2, modelId, x, y, z, zoom, 1, caption, info, "", 0, ""));
                mSlots.get(slotId).amountText = amountText;
            }
            else if (type == Types.TYPE_RENDER_OBJECT.ordinal()) {
                mSlots.set(slotId, new SlotInfo(slotId, type, amount, 0, 3, modelId, x, y, z, zoom, 1, caption, info, "", 0, ""));
                mSlots.get(slotId).amountText = amountText;
            }
            else if (type == Types.TYPE_RENDER_CAR.ordinal()) {
                mSlots.set(slotId, new SlotInfo(slotId, type, amount, 0,1,modelId, x, y, z, zoom, 1, caption, info, "", 0, ""));
                mSlots.get(slotId).amountText = amountText;
            }
            else if(type == Types.TYPE_RENDER_NUMBER.ordinal())
            {
                // The plate text is taken between the first space and the first newline of info,
                // so for info Plate AB123 followed by a newline and more text it is AB123. If info
                // has no newline, or its first space comes after the first newline, substring
                // throws StringIndexOutOfBoundsException; with no space at all, the text starts at
                // index 0.
                String plateNumber = info.substring(info.indexOf(' ') + 1, info.indexOf('\n'));
                System.out.println("Найденная подстрока: " + plateNumber);

                mSlots.set(slotId, new SlotInfo(slotId, type, amount, 0, 4, modelId, x, y, z, zoom, 1, caption, info, plateNumber, 0, ""));
                mSlots.get(slotId).amountText = amountText;
            }
            else if(type == Types.TYPE_RENDER_NONE.ordinal())
            {
                // Ignores every other argument and stores the same all-zero entry with empty texts
                // that clearRightInv builds.
                mSlots.set(slotId, new SlotInfo(slotId, Types.TYPE_RENDER_NONE.ordinal(), 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 0, ""));
                mSlots.get(slotId).amountText = "";
            }
        }
        else
        {
            // slotId -1 is the repaint signal: the page currently shown is redrawn from the stored
            // data.
            changeRightPage(page);
        }
    }

    /**
     * Left-side counterpart of updateSlotsRightInfo. Ids 10 to 19 go to mSlotsPlayer1 at id minus
     * 10, and ids 0 to 9 go to mSlotsPlayer2 unchanged. Any other id except -1 is ignored, and -1
     * repaints both left grids. Example: id 13 fills player1 entry 3.
     */
    public void updateSlotsLeftInfo(int slotId, int type, int amount, int modelId, float x, float y, float z, float zoom, String caption, String info, String amountText)
    {
        Log.d("AXL", "updateSlotInfo id: " + slotId + " caption: " + caption + " info: " + info);

        if(slotId != -1)
        {
            if(slotId >= 10 && slotId <= 19)
            {
                if (type == Types.TYPE_RENDER_SKIN.ordinal()) {
                    mSlotsPlayer1.set(slotId - 10, new SlotInfo(slotId - 10, type, amount, 0, 2, modelId, x, y, z, zoom, 1, caption, info, "", 0, ""));
                    mSlotsPlayer1.get(slotId - 10).amountText = amountText;
                }
                else if (type == Types.TYPE_RENDER_OBJECT.ordinal()) {
                    mSlotsPlayer1.set(slotId - 10, new SlotInfo(slotId - 10, type, amount, 0, 3, modelId, x, y, z, zoom, 1, caption, info, "", 0, ""));
                    mSlotsPlayer1.get(slotId - 10).amountText = amountText;
                }
                else if (type == Types.TYPE_RENDER_CAR.ordinal()) {
                    mSlotsPlayer1.set(slotId - 10, new SlotInfo(slotId - 10, type, amount, 0,1,modelId, x, y, z, zoom, 1, caption, info, "", 0, ""));
                    mSlotsPlayer1.get(slotId - 10).amountText = amountText;
                }
                else if(type == Types.TYPE_RENDER_NUMBER.ordinal())
                {
                    // Same plate extraction and input rule as on the right side.
                    String plateNumber = info.substring(info.indexOf(' ') + 1, info.indexOf('\n'));
                    System.out.println("Найденная подстрока: " + plateNumber);

                    mSlotsPlayer1.set(slotId - 10, new SlotInfo(slotId - 10, type, amount, 0, 4, modelId, x, y, z, zoom, 1, caption, info, plateNumber, 0, ""));
                    mSlotsPlayer1.get(slotId - 10).amountText = amountText;
                }
                else if(type == Types.TYPE_RENDER_NONE.ordinal())
                {
                    mSlotsPlayer1.set(slotId - 10, new SlotInfo(slotId - 10, Types.TYPE_RENDER_NONE.ordinal(), 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 0, ""));
                    mSlotsPlayer1.get(slotId - 10).amountText = "";
                }
            }
            else if(slotId >= 0 && slotId <= 9)
            {
                // Ids 0 to 9 map straight onto mSlotsPlayer2 indexes.
                if (type == Types.TYPE_RENDER_SKIN.ordinal()) {
                    mSlotsPlayer2.set(slotId, new SlotInfo(slotId, type, amount, 0, 2, modelId, x, y, z, zoom, 1, caption, info, "", 0, ""));
                    mSlotsPlayer2.get(slotId).amountText = amountText;
                }
                else if (type == Types.TYPE_RENDER_OBJECT.ordinal()) {
                    mSlotsPlayer2.set(slotId, new SlotInfo(slotId, type, amount, 0, 3, modelId, x, y, z, zoom, 1, caption, info, "", 0, ""));
                    mSlotsPlayer2.get(slotId).amountText = amountText;
                }
                else if (type == Types.TYPE_RENDER_CAR.ordinal()) {
                    mSlotsPlayer2.set(slotId, new SlotInfo(slotId, type, amount, 0,1,modelId, x, y, z, zoom, 1, caption, info, "", 0, ""));
                    mSlotsPlayer2.get(slotId).amountText = amountText;
                }
                else if(type == Types.TYPE_RENDER_NUMBER.ordinal())
                {
                    String plateNumber = info.substring(info.indexOf(' ') + 1, info.indexOf('\n'));
                    System.out.println("Найденная подстрока: " + plateNumber);

                    mSlotsPlayer2.set(slotId, new SlotInfo(slotId, type, amount, 0, 4, modelId, x, y, z, zoom, 1, caption, info, plateNumber, 0, ""));
                    mSlotsPlayer2.get(slotId).amountText = amountText;
                }
                else if(type == Types.TYPE_RENDER_NONE.ordinal())
                {
                    mSlotsPlayer2.set(slotId, new SlotInfo(slotId, Types.TYPE_RENDER_NONE.ordinal(), 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 0, ""));
                    mSlotsPlayer2.get(slotId).amountText = "";
                }
            }
        }
        else
        {
            // Both grids are repainted, each from its own posted task.
            changeLeftPagePlayer1();
            changeLeftPagePlayer2();
        }
    }

    /**
     * Repaints all 10 player1 cells from mSlotsPlayer1 on the UI thread. It uses the same image,
     * rotation and label rules as the right grid, but has no paging and no unused cells.
     */
    private void changeLeftPagePlayer1()
    {
        new Thread(new Runnable() {

            @Override
            public void run() {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        for(int i = 0; i < 10; i++)
                        {
                            if(mSlotsPlayer1.get(i).isSlotUsed == 1)
                            {
                                if(mSlotsPlayer1.get(i).isPngOrNo == 0)
                                {
                                    final int finalI = i;
                                    // The page sent here is the right grid's page, and the
                                    // completion compares it with page as well, so turning the
                                    // right page while this render is pending stops its bitmap
                                    // from being applied.
                                    NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlotsPlayer1.get(i).snapshotType,
                                            mSlotsPlayer1.get(i).modelId,
                                            0, 0,
                                            mSlotsPlayer1.get(i).x,
                                            mSlotsPlayer1.get(i).y,
                                            mSlotsPlayer1.get(i).z,
                                            mSlotsPlayer1.get(i).zoom,
                                            mSlotsPlayer1.get(i).isSlotUsed,
                                            page,
                                            mSlotsPlayer1.get(i).vehNumber,
                                            0,
                                            new SnapShotHelper.SnapShotListener() {
                                                @Override
                                                public void OnRenderComplete(final Bitmap bitmap, final int renderPage, int slotUsed) {
                                                    activity.runOnUiThread(new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            // As in changeRightPage, the bitmap is applied only
                                                            // if renderPage equals the current page and the slot is
                                                            // still used.
                                                            if(page == renderPage && mSlotsPlayer1.get(finalI).isSlotUsed == 1)
                                                            {
                                                                mSlotsPlayer1Images.get(finalI).image.setImageBitmap(bitmap);
                                                                mSlotsPlayer1Images.get(finalI).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                }
                                else
                                {
                                    if(mSlotsPlayer1.get(i).isSlotUsed == 1)
                                    {
                                        mSlotsPlayer1Images.get(i).image.setImageBitmap(null);
                                        int resourceId = activity.getResources().getIdentifier(mSlotsPlayer1.get(i).pngName, "drawable", activity.getPackageName());
                                        mSlotsPlayer1Images.get(i).image.setImageResource(resourceId);
                                        mSlotsPlayer1Images.get(i).image.setRotation(0);
                                        mSlotsPlayer1Images.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                    }
                                }

                                // Final rotation for the cell, as in changeRightPage.
                                if(mSlotsPlayer1.get(i).snapshotType != 4) mSlotsPlayer1Images.get(i).image.setRotation(180);
                                else mSlotsPlayer1Images.get(i).image.setRotation(0);
                            }
                            else
                            {
                                mSlotsPlayer1Images.get(i).image.setImageBitmap(null);
                                mSlotsPlayer1Images.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
                            }

                            // The label shows amountText only for used slots.
                            if(mSlotsPlayer1.get(i).isSlotUsed == 1)
                            {
                                mSlotsPlayer1Images.get(i).text.setText(String.valueOf(mSlotsPlayer1.get(i).amountText));
                                mSlotsPlayer1Images.get(i).text.setVisibility(View.VISIBLE);
                            }
                            else
                                mSlotsPlayer1Images.get(i).text.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Same repaint as changeLeftPagePlayer1, for the 10 player2 cells and mSlotsPlayer2.
     */
    private void changeLeftPagePlayer2()
    {
        new Thread(new Runnable() {

            @Override
            public void run() {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        for(int i = 0; i < 10; i++)
                        {
                            if(mSlotsPlayer2.get(i).isSlotUsed == 1)
                            {
                                if(mSlotsPlayer2.get(i).isPngOrNo == 0)
                                {
                                    final int finalI = i;
                                    // Same page value and completion check as in the player1
                                    // repaint.
                                    NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlotsPlayer2.get(i).snapshotType,
                                            mSlotsPlayer2.get(i).modelId,
                                            0, 0,
                                            mSlotsPlayer2.get(i).x,
                                            mSlotsPlayer2.get(i).y,
                                            mSlotsPlayer2.get(i).z,
                                            mSlotsPlayer2.get(i).zoom,
                                            mSlotsPlayer2.get(i).isSlotUsed,
                                            page,
                                            mSlotsPlayer2.get(i).vehNumber,
                                            0,
                                            new SnapShotHelper.SnapShotListener() {
                                                @Override
                                                public void OnRenderComplete(final Bitmap bitmap, final int renderPage, int slotUsed) {
                                                    activity.runOnUiThread(new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            // Same check as for the player1 grid: renderPage must
                                                            // equal page and the slot must still be used.
                                                            if(page == renderPage && mSlotsPlayer2.get(finalI).isSlotUsed == 1)
                                                            {
                                                                mSlotsPlayer2Images.get(finalI).image.setImageBitmap(bitmap);
                                                                mSlotsPlayer2Images.get(finalI).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                }
                                else
                                {
                                    if(mSlotsPlayer2.get(i).isSlotUsed == 1)
                                    {
                                        mSlotsPlayer2Images.get(i).image.setImageBitmap(null);
                                        int resourceId = activity.getResources().getIdentifier(mSlotsPlayer2.get(i).pngName, "drawable", activity.getPackageName());
                                        mSlotsPlayer2Images.get(i).image.setImageResource(resourceId);
                                        mSlotsPlayer2Images.get(i).image.setRotation(0);
                                        mSlotsPlayer2Images.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                    }
                                }

                                if(mSlotsPlayer2.get(i).snapshotType != 4) mSlotsPlayer2Images.get(i).image.setRotation(180);
                                else mSlotsPlayer2Images.get(i).image.setRotation(0);
                            }
                            else
                            {
                                mSlotsPlayer2Images.get(i).image.setImageBitmap(null);
                                mSlotsPlayer2Images.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
                            }

                            if(mSlotsPlayer2.get(i).isSlotUsed == 1)
                            {
                                mSlotsPlayer2Images.get(i).text.setText(String.valueOf(mSlotsPlayer2.get(i).amountText));
                                mSlotsPlayer2Images.get(i).text.setVisibility(View.VISIBLE);
                            }
                            else
                                mSlotsPlayer2Images.get(i).text.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Rebuilds mSlots with maxSlots all-zero entries and resets all 20 cells to the empty
     * background with no image; labels and clickable state wait for the next repaint. With
     * maxSlots 0 the list stays empty, and any right update with a real id throws.
     */
    public void clearRightInv()
    {
        mSlots.clear();
        for(int i = 0; i < maxSlots; i++)
        {
            mSlots.add(new SlotInfo(i, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 0, ""));
        }

        for(int i = 0; i < mSlotsImages.size(); i++)
        {
            mSlotsImages.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsImages.get(i).image.setImageBitmap(null);
        }
    }

    /**
     * Rebuilds both left lists with 10 all-zero entries each and blanks every left cell, so
     * updateSlotsLeftInfo can then set ids 0 to 19.
     */
    public void clearLeftInv()
    {
        mSlotsPlayer1.clear();
        for(int i = 0; i < 10; i++)
        {
            mSlotsPlayer1.add(new SlotInfo(i, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 0, ""));
        }

        for(int i = 0; i < mSlotsPlayer1Images.size(); i++)
        {
            mSlotsPlayer1Images.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsPlayer1Images.get(i).image.setImageBitmap(null);
        }

        mSlotsPlayer2.clear();
        for(int i = 0; i < 10; i++)
        {
            mSlotsPlayer2.add(new SlotInfo(i, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 0, ""));
        }

        for(int i = 0; i < mSlotsPlayer2Images.size(); i++)
        {
            mSlotsPlayer2Images.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsPlayer2Images.get(i).image.setImageBitmap(null);
        }
    }

    /**
     * playerNum 0 drives the player2 icon and 1 the player1 icon; other values change nothing.
     * iReady 1 shows ready and any other value not ready. The local flag readinessPlayerLocal is
     * not touched.
     */
    public void setReadiness(int playerNum, int iReady)
    {
        if(playerNum == 0)
        {
            if(iReady == 1)
                ((ImageView)mInputLayout.findViewById(R.id.trade_player2_icon)).setImageResource(R.drawable.icon_ready);
            else
                ((ImageView)mInputLayout.findViewById(R.id.trade_player2_icon)).setImageResource(R.drawable.icon_notready);
        }
        else if(playerNum == 1)
        {
            if(iReady == 1)
                ((ImageView)mInputLayout.findViewById(R.id.trade_player1_icon)).setImageResource(R.drawable.icon_ready);
            else
                ((ImageView)mInputLayout.findViewById(R.id.trade_player1_icon)).setImageResource(R.drawable.icon_notready);
        }
    }

    /**
     * playerNum 0 writes the player2 name; any other value, not only 1, writes the player1 name.
     */
    public void setPlayerName(int playerNum, String playerName)
    {
        if(playerNum == 0)
        {
            ((TextView)mInputLayout.findViewById(R.id.trade_player2_name)).setText(playerName);
        }
        else
        {
            ((TextView)mInputLayout.findViewById(R.id.trade_player1_name)).setText(playerName);
        }
    }

    /**
     * Writes sMoney into one fixed text view; playerNum and iType change neither the view nor the
     * text.
     */
    public void setMoney(int playerNum, int iType, String sMoney)
    {
        ((TextView)mInputLayout.findViewById(R.id.textView50)).setText(sMoney);
    }

    /**
     * Implemented natively; the close button calls it after reporting CLOSE.
     */
    public native void hideInventoryTrade();
    /**
     * Implemented natively. It takes an Actions ordinal, a slot number and a button number, 0 for
     * use and 1 for information. The slot number depends on the grid: an absolute right index, 0
     * to 9 for mSlotsPlayer2 or 10 to 19 for mSlotsPlayer1. Close, ready and filter pass 0 and 0.
     */
    public native void sendInfoButtonActions(int action, int slotNumber, int buttonNumber);
}
