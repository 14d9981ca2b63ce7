/*
 * Shows a two-sided, paged inventory panel over the game view, with twenty cells per side, and
 * reports the player's choices to native code. The native side fills it in a set order: show()
 * sizes both slot lists, then updateSlotsLeftInfo/updateSlotsRightInfo write individual slots, and
 * a call with slot -1 draws the current page. Arrow clicks move a side's page and redraw it. Cell
 * clicks either open an info panel with a render or named drawable (mode 0) or send a market
 * action at once (mode 1). The use and close buttons report the chosen action back through the
 * native methods at the end.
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
 * One instance owns the inflated layout, both slot lists and the page state. All view work is done
 * on the activity's UI thread, either directly from click handlers or through runOnUiThread. Slot
 * updates index straight into the lists, so show() or defaultValues() must size them before any
 * slot is written.
 */
public class InventoryUniversal {
    /**
     * Root of the inflated layout. Every view lookup in this class goes through it, and
     * show()/hide() fade its alpha and switch its visibility.
     */
    private final ConstraintLayout mInputLayout;
    //region Variables
    private int pageRight;
    private ImageView mRightArrowLeft;
    private ImageView mRightArrowRight;
    private TextView mRightPageText;

    /**
     * Current 1-based page of the left side. It follows the same rules as pageRight, bounded by
     * maxPagesLeft.
     */
    private int pageLeft;
    private ImageView mLeftArrowLeft;
    private ImageView mLeftArrowRight;
    private TextView mLeftPageText;

    private ImageView mInventoryClose;

    /**
     * Page and slot limits come from show() through defaultValues(). A maxSlots value is both the
     * size of its slot list and the cutoff past which a page's cells are drawn as unusable.
     */
    private int maxPagesLeft = 0;
    private int maxSlotsLeft = 0;
    private int maxPagesRight = 0;
    private int maxSlotsRight = 0;
    /**
     * Mode of the panel, set by every updateSlotsLeftInfo call. 0 opens the info panel on a cell
     * click, and 1 sends a market action instead and shows "amount | price" labels on the left
     * side.
     */
    private int typeInventory = 0;

    /**
     * Exactly twenty cell view groups per side, filled once by the constructor. List position
     * equals the cell's position on the page, which the index arithmetic in the click and page
     * code relies on.
     */
    public ArrayList<SlotImageInfo> mSlotsLeftImages = new ArrayList<>();
    public ArrayList<SlotImageInfo> mSlotsRightImages = new ArrayList<>();

    /**
     * Per-slot data for the whole side across all pages, indexed by absolute slot number. Each
     * clear*Inv call refills it with maxSlots placeholder entries, and the update methods replace
     * entries in place.
     */
    public ArrayList<SlotInfo> mSlotsLeft = new ArrayList<>();
    public ArrayList<SlotInfo> mSlotsRight = new ArrayList<>();
    //endregion

    private Activity activity;
    /**
     * Inflated without a parent. show() attaches it to the game's overlay container, and hide()
     * detaches it after the fade.
     */
    private View inflatedView;
    /**
     * True between show() and hide(). The delayed detach in hide() checks it, so a panel reopened
     * within 250 ms stays attached.
     */
    private boolean bShow;

    /**
     * Side of the last cell clicked in mode 0: 0 none yet, 1 right, 2 left. The use button reads
     * it to pick the action it sends.
     */
    int leftOrRight = 0;
    /**
     * Absolute index of the last clicked slot, page offset included. The use button sends it with
     * the action.
     */
    int selectedSlot = -1;


    /**
     * Inflates the layout, collects the twenty cells of each side, and wires the arrows, cells,
     * use, close and donate buttons. It leaves the panel hidden. The slot lists stay empty until
     * show() sizes them.
     */
    public InventoryUniversal(Activity _activity)
    {
        activity = _activity;

        // A null parent with attachToRoot false gives a detached tree, so show() can add it to the
        // overlay and hide() can take it off again later.
        inflatedView = activity.getLayoutInflater().inflate(R.layout.inventory_universal_layout, null, false);
        mInputLayout = inflatedView.findViewById(R.id.main_layout);

        mRightArrowLeft = mInputLayout.findViewById(R.id.inv_right_arrow_left);
        mRightArrowRight = mInputLayout.findViewById(R.id.inv_right_arrow_right);
        mRightPageText = mInputLayout.findViewById(R.id.inv_right_page_text);


        mLeftArrowLeft = mInputLayout.findViewById(R.id.inv_left_arrow_left);
        mLeftArrowRight = mInputLayout.findViewById(R.id.inv_left_arrow_right);
        mLeftPageText = mInputLayout.findViewById(R.id.inv_left_page_text);

        // Donate sends the chat-style command to the game and then asks native code to close the
        // inventory, without sending ACTION_CLOSE.
        mInputLayout.findViewById(R.id.inventory_button_donate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().sendClick("/donatedialog");
                hideInventory();
            }
        });


        // Right side, previous page. The label is written before the redraw. For example, going
        // back from page 2 of 3 shows "1/3" and then draws slots 0..19.
        mRightArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (pageRight > 1)
                {
                    pageRight--;
                    mRightPageText.setText(pageRight+"/"+maxPagesRight);
                    changePageRight(pageRight);
                }
            }
        });

        // Right side, next page, stopped at maxPagesRight. From page 1 of 3 it shows "2/3" and
        // draws slots 20..39.
        mRightArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageRight < maxPagesRight)
                {
                    pageRight++;
                    mRightPageText.setText(pageRight+"/"+maxPagesRight);
                    changePageRight(pageRight);
                }
            }
        });


        // Left side, previous page, guarded the same way as the right side against going below
        // page 1.
        mLeftArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageLeft > 1)
                {
                    pageLeft--;
                    mLeftPageText.setText(pageLeft+"/"+maxPagesLeft);
                    changePageLeft(pageLeft);
                }
            }
        });

        // Left side, next page, stopped at maxPagesLeft.
        mLeftArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageLeft < maxPagesLeft)
                {
                    pageLeft++;
                    mLeftPageText.setText(pageLeft+"/"+maxPagesLeft);
                    changePageLeft(pageLeft);
                }
            }
        });


        // Cells are added in layout order 1..20, so list index 0 is the first cell on every page.
        // The right-side amount view is passed without a cast, unlike the left side.
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout7_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_1), mInputLayout.findViewById(R.id.snapshot_right_amount_1)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout8_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_2), mInputLayout.findViewById(R.id.snapshot_right_amount_2)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout9_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_3), mInputLayout.findViewById(R.id.snapshot_right_amount_3)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout10_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_4), mInputLayout.findViewById(R.id.snapshot_right_amount_4)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout11_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_5), mInputLayout.findViewById(R.id.snapshot_right_amount_5)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout12_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_6), mInputLayout.findViewById(R.id.snapshot_right_amount_6)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout13_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_7), mInputLayout.findViewById(R.id.snapshot_right_amount_7)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout14_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_8), mInputLayout.findViewById(R.id.snapshot_right_amount_8)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout15_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_9), mInputLayout.findViewById(R.id.snapshot_right_amount_9)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout16_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_10), mInputLayout.findViewById(R.id.snapshot_right_amount_10)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout17_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_11), mInputLayout.findViewById(R.id.snapshot_right_amount_11)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout18_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_12), mInputLayout.findViewById(R.id.snapshot_right_amount_12)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout19_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_13), mInputLayout.findViewById(R.id.snapshot_right_amount_13)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout20_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_14), mInputLayout.findViewById(R.id.snapshot_right_amount_14)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout21_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_15), mInputLayout.findViewById(R.id.snapshot_right_amount_15)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout22_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_16), mInputLayout.findViewById(R.id.snapshot_right_amount_16)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout23_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_17), mInputLayout.findViewById(R.id.snapshot_right_amount_17)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout24_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_18), mInputLayout.findViewById(R.id.snapshot_right_amount_18)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout25_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_19), mInputLayout.findViewById(R.id.snapshot_right_amount_19)));
        mSlotsRightImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout26_right), (ImageView) mInputLayout.findViewById(R.id.snapshot_right_item_20), mInputLayout.findViewById(R.id.snapshot_right_amount_20)));

        // Left cells follow the same 1..20 order. Changing this order would break the finalI + 20
        // * (page - 1) slot mapping.
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout7_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_1), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_1)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout8_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_2), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_2)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout9_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_3), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_3)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout10_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_4), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_4)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout11_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_5), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_5)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout12_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_6), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_6)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout13_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_7), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_7)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout14_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_8), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_8)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout15_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_9), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_9)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout16_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_10), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_10)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout17_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_11), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_11)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout18_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_12), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_12)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout19_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_13), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_13)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout20_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_14), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_14)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout21_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_15), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_15)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout22_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_16), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_16)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout23_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_17), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_17)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout24_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_18), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_18)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout25_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_19), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_19)));
        mSlotsLeftImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout26_left), (ImageView) mInputLayout.findViewById(R.id.snapshot_left_item_20), (TextView) mInputLayout.findViewById(R.id.snapshot_left_amount_20)));

        // Hides each cell's amount label until a page redraw decides what it shows. Each cell gets
        // a click handler that captures its fixed position finalI.
        for (int i = 0; i < mSlotsRightImages.size(); i++)
        {
            mSlotsRightImages.get(i).text.setVisibility(View.INVISIBLE);
            final int finalI = i;
            mSlotsRightImages.get(i).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Converts the cell position to an absolute slot. For example, the third cell
                    // (finalI 2) on page 2 gives 2 + 20 * 1 = 22.
                    selectedSlot = finalI + 20 * (pageRight - 1);


                    // In mode 0 a right click records the side before checking the slot. An empty
                    // slot therefore still updates leftOrRight and selectedSlot but opens no
                    // panel.
                    if (typeInventory == 0) {
                        leftOrRight = 1;
                        if (mSlotsRight.get(selectedSlot).isSlotUsed == 1) {
                            mInputLayout.findViewById(R.id.inventory_info_layout).setVisibility(View.VISIBLE);
                            if (mSlotsRight.get(selectedSlot).isPngOrNo == 0) {
                                // Asks the snapshot helper for an async render of the slot's model
                                // with its position and zoom. The callback posts the bitmap to the
                                // info image on the UI thread, with no page check here.
                                NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlotsRight.get(selectedSlot).snapshotType, mSlotsRight.get(selectedSlot).modelId, 0, 0, mSlotsRight.get(selectedSlot).x, mSlotsRight.get(selectedSlot).y, mSlotsRight.get(selectedSlot).z, mSlotsRight.get(selectedSlot).zoom, pageRight, 0, mSlotsRight.get(selectedSlot).vehNumber, 0, new SnapShotHelper.SnapShotListener() {
                                    @Override
                                    public void OnRenderComplete(final Bitmap bitmap, final int page, final int slotUsed) {
                                        activity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(bitmap);
                                            }
                                        });
                                    }
                                });
                            } else {
                                Log.d("AXL", "is png");
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(null);
                                // The drawable is looked up by the slot's pngName in this
                                // package's resources. The bitmap is cleared first so a previous
                                // render does not stay under the new image.
                                int id = activity.getResources().getIdentifier(mSlotsRight.get(selectedSlot).pngName, "drawable", activity.getPackageName());
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageResource(id);
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);
                            }
                            // This check runs after both branches, so it alone decides the final
                            // rotation: 180 for a render whose snapshotType is not 4, else 0, as
                            // the image-name branch set it.
                            if (mSlotsRight.get(selectedSlot).snapshotType != 4 && mSlotsRight.get(selectedSlot).isPngOrNo == 0) {
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setRotation(180);
                            } else {
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);
                            }


                            ((TextView) mInputLayout.findViewById(R.id.info_caption)).setText(Html.fromHtml(Utils.getStringWithColors(mSlotsRight.get(selectedSlot).caption)));
                            ((TextView) mInputLayout.findViewById(R.id.info_information)).setText(Html.fromHtml(Utils.getStringWithColors(mSlotsRight.get(selectedSlot).info)));

                            ((TextView) mInputLayout.findViewById(R.id.button_use)).setText("ПОЛОЖИТЬ");

                        }
                    } else if (typeInventory == 1) {
                        // In market mode the click goes straight to native code with the absolute
                        // slot, and neither the info panel nor leftOrRight is touched.
                        Log.d("AXL", "ACTION_MARKET_RIGHT");
                        sendInfoButtonActionsMarket(Actions.ACTION_MARKET_RIGHT.ordinal(), selectedSlot);
                    }

                }
            });
        }


        for (int i = 0; i < mSlotsLeftImages.size(); i++)
        {

            mSlotsLeftImages.get(i).text.setVisibility(View.INVISIBLE);
            final int finalI = i;
            mSlotsLeftImages.get(i).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same page-offset arithmetic as the right side, using pageLeft.
                    selectedSlot = finalI + 20 * (pageLeft - 1);
                    if (typeInventory == 0) {
                        // Marks the left side for the use button, even if the slot turns out to be
                        // empty.
                        leftOrRight = 2;
                        if (mSlotsLeft.get(selectedSlot).isSlotUsed == 1) {

                            mInputLayout.findViewById(R.id.inventory_info_layout).setVisibility(View.VISIBLE);
                            if (mSlotsLeft.get(selectedSlot).isPngOrNo == 0) {
                                // Left render request, passing pageLeft where the right-side click
                                // passes pageRight. The callback again only sets the info bitmap.
                                NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlotsLeft.get(selectedSlot).snapshotType, mSlotsLeft.get(selectedSlot).modelId, 0, 0, mSlotsLeft.get(selectedSlot).x, mSlotsLeft.get(selectedSlot).y, mSlotsLeft.get(selectedSlot).z, mSlotsLeft.get(selectedSlot).zoom, pageLeft, 0, mSlotsLeft.get(selectedSlot).vehNumber, 0, new SnapShotHelper.SnapShotListener() {
                                    @Override
                                    public void OnRenderComplete(final Bitmap bitmap, final int page, final int slotUsed) {
                                        activity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(bitmap);
                                            }
                                        });
                                    }
                                });
                            } else {
                                Log.d("AXL", "is png");
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(null);
                                int id = activity.getResources().getIdentifier(mSlotsLeft.get(selectedSlot).pngName, "drawable", activity.getPackageName());
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageResource(id);
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);
                            }

                            // Same final rotation rule as the right side: 180 for a render whose
                            // snapshotType is not 4, and 0 otherwise.
                            if (mSlotsLeft.get(selectedSlot).snapshotType != 4 && mSlotsLeft.get(selectedSlot).isPngOrNo == 0) {
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setRotation(180);
                            } else {
                                ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);
                            }

                            ((TextView) mInputLayout.findViewById(R.id.info_caption)).setText(Html.fromHtml(Utils.getStringWithColors(mSlotsLeft.get(selectedSlot).caption)));
                            ((TextView) mInputLayout.findViewById(R.id.info_information)).setText(Html.fromHtml(Utils.getStringWithColors(mSlotsLeft.get(selectedSlot).info)));

                            ((TextView) mInputLayout.findViewById(R.id.button_use)).setText("ВЗЯТЬ");


                        }
                    } else if (typeInventory == 1) {
                        Log.d("AXL", "ACTION_MARKET_LEFT");
                        sendInfoButtonActionsMarket(Actions.ACTION_MARKET_LEFT.ordinal(), selectedSlot);
                    }

                }
            });
        }

        // The use button closes the info panel and sends the chosen side, the matching action
        // ordinal, the selected slot and a fixed 1. It does nothing while leftOrRight is still 0.
        mInputLayout.findViewById(R.id.button_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftOrRight != 0) {
                    mInputLayout.findViewById(R.id.inventory_info_layout).setVisibility(View.GONE);
                    if (leftOrRight == 1) {
                        Log.d("inventory", "sendInfoButtonActions right");
                        // Side 1 pairs with ACTION_BUTTON_RIGHT (ordinal 9). For slot 22 the call
                        // is sendInfoButtonActions(1, 9, 22, 1).
                        sendInfoButtonActions(leftOrRight, Actions.ACTION_BUTTON_RIGHT.ordinal(), selectedSlot, 1);
                    } else if (leftOrRight == 2) {
                        Log.d("inventory", "sendInfoButtonActions left");
                        // Side 2 pairs with ACTION_BUTTON_LEFT (ordinal 10).
                        sendInfoButtonActions(leftOrRight, Actions.ACTION_BUTTON_LEFT.ordinal(), selectedSlot, 1);
                    }
                }
            }
        });

        mInventoryClose = mInputLayout.findViewById(R.id.inventory_close);
        mInventoryClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first close tap only dismisses an open info panel. The inventory itself
                // closes only when no info panel is showing.
                if(mInputLayout.findViewById(R.id.inventory_info_layout).getVisibility() == View.VISIBLE)
                {
                    mInputLayout.findViewById(R.id.inventory_info_layout).setVisibility(View.GONE);
                }else{
                    // Takes the close ordinal from Inventory.Actions, not from this class's
                    // Actions enum, then asks native code to hide the inventory.
                    sendInfoButtonActions(0, Inventory.Actions.ACTION_CLOSE.ordinal(), 0, 0);
                    hideInventory();
                }
            }
        });


        // The panel starts hidden. show() makes it visible with a fade.
        getInputLayout().setVisibility(View.GONE);
    }

    public ConstraintLayout getInputLayout()
    {
        return mInputLayout;
    }

    /**
     * Resets both sides to page 1 and stores the limits before clearing. The clear methods loop up
     * to maxSlots, so assigning the limits first is what sizes the new lists.
     */
    public void defaultValues(int _maxPagesRight,int _slotsRight,int _maxPagesLeft, int _slotsLeft)
    {
        pageRight = 1;

        maxPagesRight = _maxPagesRight;
        maxSlotsRight = _slotsRight;


        pageLeft = 1;
        maxPagesLeft = _maxPagesLeft;
        maxSlotsLeft = _slotsLeft;

        // After these calls each slot list holds maxSlots placeholder entries, all marked unused.
        // Every cell shows the empty-slot background.
        clearLeftInv();
        clearRightInv();

        // Page labels start at page 1. For example, a left side with 3 pages reads "1/3".
        mLeftPageText.setText("1/"+_maxPagesLeft);
        mRightPageText.setText("1/"+_maxPagesRight);
    }

    /**
     * Opens the panel: it resets data, attaches the view to the game's overlay and fades in over
     * 250 ms. Native code is expected to follow with slot updates and a slot -1 call to draw the
     * pages.
     */
    public void show(int _maxPagesRight,int _slotsRight,int _maxPagesLeft, int _slotsLeft)
    {
        Log.d("AXl", "slotscountright: "+_slotsRight);
        defaultValues(_maxPagesRight,_slotsRight,_maxPagesLeft,_slotsLeft);

        // A view can have only one parent, so any earlier attachment is removed before adding it
        // again.
        if(inflatedView.getParent() != null)
        {
            ((ViewGroup)inflatedView.getParent()).removeView(inflatedView);
        }
        // Attaches to the game activity's extra-views container, so the panel draws over the game
        // surface.
        NvEventQueueActivity.getInstance().mRenderMoreViews.addView(inflatedView);
        getInputLayout().clearAnimation();
        // Starts fully transparent and visible. Without alpha 0 the fade-in would start from
        // whatever alpha a previous hide left.
        getInputLayout().setAlpha(0);
        getInputLayout().setVisibility(View.VISIBLE);
        getInputLayout().animate().alpha(1).setDuration(250).setListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                // Sets visibility again when the fade ends, so the panel ends visible once the
                // animation completes.
                getInputLayout().setVisibility(View.VISIBLE);
            }
        });
        // Set after attaching, so a delayed detach still pending from an earlier hide() finds it
        // true and leaves the view in place.
        bShow = true;
    }

    /**
     * Fades out, closes the info panel and resets the cells. The view stays attached for 250 ms
     * and is removed afterwards, unless show() has opened it again by then. Slot lists and page
     * numbers are kept until the next show().
     */
    public void hide()
    {
        getInputLayout().clearAnimation();
        getInputLayout().setAlpha(1);
        // Visibility is forced on so the fade-out can be seen even if the layout was already gone.
        getInputLayout().setVisibility(View.VISIBLE);
        getInputLayout().animate().alpha(0).setDuration(250).setListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                getInputLayout().setVisibility(View.GONE);
            }
        });
        // This Handler uses the calling thread's looper. The work then hops to the UI thread
        // through runOnUiThread before touching the view tree.
        Handler handler = new Handler();

        // detach the view once the fade-out has finished
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                activity.runOnUiThread(new Runnable() {
                    public void run()
                    {
                        // Detaches only if no show() has run since this hide(). Otherwise the
                        // reopened panel would be pulled off screen.
                        if(!bShow && inflatedView.getParent() != null)
                        {
                            ((ViewGroup)inflatedView.getParent()).removeView(inflatedView);
                        }
                    }
                }
                );
            }
        },250);
        // Cleared right away, long before the 250 ms runnable reads it.
        bShow = false;
        mInputLayout.findViewById(R.id.inventory_info_layout).setVisibility(View.GONE);

        // Resets every cell to the plain slot background and drops its bitmap. The amount labels
        // and the slot data are left as they are.
        for (int i = 0; i < mSlotsRightImages.size(); i++)
        {
            mSlotsRightImages.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsRightImages.get(i).image.setImageBitmap(null);
        }

        for (int i = 0; i < mSlotsLeftImages.size(); i++)
        {
            mSlotsLeftImages.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsLeftImages.get(i).image.setImageBitmap(null);
        }

    }

    /**
     * Rebuilds the left data with maxSlotsLeft placeholder entries, numbered 0..maxSlotsLeft-1,
     * and blanks all twenty left cells. A later page redraw decides which cells are usable.
     */
    public void clearLeftInv()
    {
        //заполнение вообще всех слотов заглушками
        mSlotsLeft.clear();
        for (int i=0;i<maxSlotsLeft;i++)
        {
            // Each placeholder carries its own index and a 0 in the eleventh argument, the
            // position where real updates pass 1. It also has empty strings and zero amounts,
            // position and zoom.
            mSlotsLeft.add(new SlotInfo(i,0,0,0,0,0,0,0,0,0,0,"","","",0,""));
        }
        //------------------------
        for (int i = 0; i < mSlotsLeftImages.size(); i++)
        {
            mSlotsLeftImages.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsLeftImages.get(i).image.setImageBitmap(null);
        }
    }

    /**
     * Right-side counterpart of clearLeftInv, sized by maxSlotsRight.
     */
    public void clearRightInv()
    {
        //заполнение вообще всех слотов заглушками
        mSlotsRight.clear();
        for (int i=0;i<maxSlotsRight;i++)
        {
            mSlotsRight.add(new SlotInfo(i,0,0,0,0,0,0,0,0,0,0,"","","",0,""));
        }
        //------------------------
        for (int i = 0; i < mSlotsRightImages.size(); i++)
        {
            mSlotsRightImages.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsRightImages.get(i).image.setImageBitmap(null);
        }
    }

    /**
     * Redraws the twenty right cells for pageToShow. Cell k shows slot (pageToShow - 1) * 20 + k.
     * Slots at or past maxSlotsRight get the unused look and are made unclickable.
     */
    private void changePageRight(final int pageToShow) {
        // The new thread only posts the work to the UI thread, so the loop and all view changes
        // run there.
        new Thread(new Runnable() {
            public void run()
            {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // First absolute slot of the page. For example, page 3 gives count 40, so
                        // cells 0..19 show slots 40..59.
                        int count = (pageToShow - 1)*20;
                        for (int i = count; i < (count+20);i++)
                        {
                            // Slots past the end of the list must not be read. With 45 slots, page
                            // 3 draws slots 40..44 and marks cells 5..19 as unused.
                            if (i < maxSlotsRight)
                            {
                                //если слот используется, то распределение по типам
                                if (mSlotsRight.get(i).isSlotUsed == 1)
                                {
                                    // A used slot becomes clickable again in case an earlier page
                                    // had turned this cell off.
                                    mSlotsRightImages.get(i-count).image.setClickable(true);
                                    if (mSlotsRight.get(i).isPngOrNo == 0)
                                    {
                                        final int finalI = i;
                                        // Async render of the slot's model. isSlotUsed and
                                        // pageRight are passed along, and the callback compares
                                        // them against the current state.
                                        NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlotsRight.get(i).snapshotType, mSlotsRight.get(i).modelId, 0, 0, mSlotsRight.get(i).x, mSlotsRight.get(i).y, mSlotsRight.get(i).z, mSlotsRight.get(i).zoom, mSlotsRight.get(i).isSlotUsed, pageRight, mSlotsRight.get(i).vehNumber, 0, new SnapShotHelper.SnapShotListener() {
                                            @Override
                                            public void OnRenderComplete(final Bitmap bitmap,final int page,final int slotUsed)
                                            {
                                                activity.runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        // The bitmap is applied only if the right side is
                                                        // still on the page reported by the callback and the
                                                        // slot's isSlotUsed matches. This drops renders that
                                                        // arrive after the player has paged away. finalI -
                                                        // count maps the slot back to its cell.
                                                        if ((pageRight == page) && mSlotsRight.get(finalI).isSlotUsed == slotUsed)
                                                        {
                                                            mSlotsRightImages.get(finalI-count).image.setImageBitmap(bitmap);
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }else
                                    {
                                        if (mSlotsRight.get(i).isSlotUsed == mSlotsRight.get(i).isSlotUsed)
                                        {
                                            Log.d("AXL", "is png");
                                            mSlotsRightImages.get(i-count).image.setImageBitmap(null);
                                            // Named drawable case: the bitmap is cleared, the
                                            // resource is found by pageName in this package's
                                            // drawables, and the cell is kept upright.
                                            int id = activity.getResources().getIdentifier(mSlotsRight.get(i).pngName, "drawable", activity.getPackageName());
                                            mSlotsRightImages.get(i-count).image.setImageResource(id);
                                            mSlotsRightImages.get(i-count).image.setRotation(0);
                                        }
                                    }

                                    // Rendered slots whose snapshotType is not 4 are turned 180
                                    // degrees. Type 4 renders and named drawables stay at 0.
                                    if (mSlotsRight.get(i).snapshotType != 4 && mSlotsRight.get(i).isPngOrNo == 0)
                                    {
                                        mSlotsRightImages.get(i-count).image.setRotation(180);
                                    }else
                                    {
                                        mSlotsRightImages.get(i-count).image.setRotation(0);
                                    }

                                    // Used slots get the filled background. Empty slots within
                                    // range keep the plain one set below.
                                    mSlotsRightImages.get(i-count).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                }
                                else
                                {
                                    // An empty slot inside the range keeps its click handler but
                                    // loses its picture.
                                    mSlotsRightImages.get(i-count).image.setImageBitmap(null);
                                    mSlotsRightImages.get(i-count).background.setBackgroundResource(R.drawable.ic_inv_slot);
                                }

                                // Accessory and skin slots show the "НАДЕТ" label only when
                                // statusUse is exactly 1. Stacked inventory items show their
                                // amount.
                                if ((mSlotsRight.get(i).type == Inventory.Types.TYPE_ITEMS_ACCESSORIES.ordinal()) || (mSlotsRight.get(i).type == Inventory.Types.TYPE_ITEMS_SKINS.ordinal())) {
                                    if (mSlotsRight.get(i).statusUse == 1) {
                                        mSlotsRightImages.get(i-count).text.setVisibility(View.VISIBLE);
                                        mSlotsRightImages.get(i-count).text.setText("НАДЕТ");
                                    } else {
                                        mSlotsRightImages.get(i-count).text.setVisibility(View.INVISIBLE);
                                    }
                                }
                                else if (mSlotsRight.get(i).type == Inventory.Types.TYPE_ITEMS_INVENTORY.ordinal()) {
                                    // An amount of 0 hides the label. For example, amount 5 shows
                                    // "5" on the cell.
                                    if (mSlotsRight.get(i).amount != 0) {
                                        mSlotsRightImages.get(i-count).text.setVisibility(View.VISIBLE);
                                        mSlotsRightImages.get(i-count).text.setText(String.valueOf(mSlotsRight.get(i).amount));
                                    } else {
                                        mSlotsRightImages.get(i-count).text.setVisibility(View.INVISIBLE);
                                    }

                                }else mSlotsRightImages.get(i-count).text.setVisibility(View.INVISIBLE);
                            }
                            else
                            {
                                // Out-of-range cell: no picture, not clickable, unused background
                                // and no label.
                                mSlotsRightImages.get(i-count).image.setImageBitmap(null);
                                mSlotsRightImages.get(i-count).image.setClickable(false);
                                mSlotsRightImages.get(i-count).background.setBackgroundResource(R.drawable.ic_inv_slot_unused);
                                mSlotsRightImages.get(i-count).text.setVisibility(View.INVISIBLE);
                            }
                        }
                    }});
            }
        }).start();
    }

    /**
     * The parameter shadows the pageLeft field. The page being drawn comes from the parameter,
     * while the render request and the stale check use InventoryUniversal.this.pageLeft.
     */
    private void changePageLeft(final int pageLeft) {

        new Thread(new Runnable() {
            public void run()
            {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Same page offset as the right side. For example, page 2 gives count 20.
                        int count = (pageLeft - 1)*20;
                        Log.d("inventory", "changePageLeft page: "+pageLeft+" count: "+count);
                        for (int i = count; i < (count+20);i++)
                        {
                            if (i < maxSlotsLeft)
                            {
                                if (mSlotsLeft.get(i).isSlotUsed == 1)
                                {
                                    mSlotsLeftImages.get(i-count).image.setClickable(true);
                                    if (mSlotsLeft.get(i).isPngOrNo == 0)
                                    {
                                        final int finalI = i;
                                        // Passes the field value, not the parameter, as the page
                                        // that the callback later checks.
                                        NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlotsLeft.get(i).snapshotType, mSlotsLeft.get(i).modelId, 0, 0, mSlotsLeft.get(i).x, mSlotsLeft.get(i).y, mSlotsLeft.get(i).z, mSlotsLeft.get(i).zoom, mSlotsLeft.get(i).isSlotUsed, InventoryUniversal.this.pageLeft, mSlotsLeft.get(i).vehNumber, 0, new SnapShotHelper.SnapShotListener() {
                                            @Override
                                            public void OnRenderComplete(final Bitmap bitmap,final int page,final int slotUsed)
                                            {
                                                activity.runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        // The left bitmap is applied only if the left side
                                                        // is still on the reported page and the slot's
                                                        // isSlotUsed is unchanged.
                                                        if ((InventoryUniversal.this.pageLeft == page) && (mSlotsLeft.get(finalI).isSlotUsed == slotUsed)) {
                                                            mSlotsLeftImages.get(finalI - count).image.setImageBitmap(bitmap);
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }else
                                    {
                                        if (mSlotsLeft.get(i).isSlotUsed == mSlotsLeft.get(i).isSlotUsed)
                                        {
                                            Log.d("AXL", "is png");
                                            mSlotsLeftImages.get(i-count).image.setImageBitmap(null);
                                            int id = activity.getResources().getIdentifier(mSlotsLeft.get(i).pngName, "drawable", activity.getPackageName());
                                            mSlotsLeftImages.get(i-count).image.setImageResource(id);
                                            mSlotsLeftImages.get(i-count).image.setRotation(0);
                                        }
                                    }

                                    // Same rotation rule as the right side.
                                    if (mSlotsLeft.get(i).snapshotType != 4 && mSlotsLeft.get(i).isPngOrNo == 0)
                                    {
                                        mSlotsLeftImages.get(i-count).image.setRotation(180);
                                    }else
                                    {
                                        mSlotsLeftImages.get(i-count).image.setRotation(0);
                                    }

                                    mSlotsLeftImages.get(i-count).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                }
                                else
                                {
                                    mSlotsLeftImages.get(i-count).image.setImageBitmap(null);
                                    mSlotsLeftImages.get(i-count).background.setBackgroundResource(R.drawable.ic_inv_slot);
                                }

                                // Mode 0 labels: accessories and skins show "НАДЕТ" for any
                                // statusUse above 0, while the right side requires exactly 1.
                                // Stacked inventory items show a nonzero amount.
                                if (typeInventory == 0) {
                                    if ((mSlotsLeft.get(i).type == Inventory.Types.TYPE_ITEMS_ACCESSORIES.ordinal()) || (mSlotsLeft.get(i).type == Inventory.Types.TYPE_ITEMS_SKINS.ordinal())) {
                                        if (mSlotsLeft.get(i).statusUse > 0) {
                                            mSlotsLeftImages.get(i - count).text.setVisibility(View.VISIBLE);
                                            mSlotsLeftImages.get(i - count).text.setText("НАДЕТ");
                                        } else {
                                            mSlotsLeftImages.get(i - count).text.setVisibility(View.INVISIBLE);
                                        }
                                    }

                                    else if (mSlotsLeft.get(i).type == Inventory.Types.TYPE_ITEMS_INVENTORY.ordinal()) {
                                        if (mSlotsLeft.get(i).amount != 0) {
                                            mSlotsLeftImages.get(i - count).text.setVisibility(View.VISIBLE);
                                            mSlotsLeftImages.get(i - count).text.setText(String.valueOf(mSlotsLeft.get(i).amount));
                                        } else {
                                            mSlotsLeftImages.get(i - count).text.setVisibility(View.INVISIBLE);
                                        }
                                    } else
                                        mSlotsLeftImages.get(i - count).text.setVisibility(View.INVISIBLE);
                                } else if (typeInventory == 1) {
                                    Log.d("AXL", "update price == " + mSlotsLeft.get(i).price);
                                    if (mSlotsLeft.get(i).isSlotUsed == 1) {
                                        mSlotsLeftImages.get(i - count).text.setVisibility(View.VISIBLE);
                                        if (mSlotsLeft.get(i).type == Inventory.Types.TYPE_ITEMS_INVENTORY.ordinal()) {
                                            // For example, a stacked item with amount 5 and price
                                            // 300 shows "5 | 300", and a skin priced 300 shows "1
                                            // | 300".
                                            mSlotsLeftImages.get(i - count).text.setText(mSlotsLeft.get(i).amount + " | " + mSlotsLeft.get(i).price);
                                        } else {
                                            mSlotsLeftImages.get(i - count).text.setText("1" + " | " + mSlotsLeft.get(i).price);
                                        }
                                    } else mSlotsLeftImages.get(i - count).text.setVisibility(View.INVISIBLE);
                                }
                            }
                            else
                            {
                                // Out-of-range left cells are reset the same way as on the right
                                // side.
                                mSlotsLeftImages.get(i-count).image.setImageBitmap(null);
                                mSlotsLeftImages.get(i-count).image.setClickable(false);
                                mSlotsLeftImages.get(i-count).background.setBackgroundResource(R.drawable.ic_inv_slot_unused);
                                mSlotsLeftImages.get(i-count).text.setVisibility(View.INVISIBLE);
                            }
                        }
                    }});
            }
        }).start();
    }

    /**
     * Writes one left slot, or with slot -1 redraws the current left page. It also records
     * _typeInventory as the panel mode for both sides. _slot must be below maxSlotsLeft, because
     * set() needs an existing entry, so show() has to run first.
     */
    public void updateSlotsLeftInfo(int _typeInventory, int _slot, int _type, int _amount, int _modelId, float _x, float _y, float _z, float _zoom, String _caption, String _info, int _price, int _isPngOrNo, String _pngName)
    {
        //ИЩЕМ В МАССИВЕ СЛОТОВ ЛЕВОЙ СТОРОНЫ СОВПАДЕНИЕ СЛОТА СЕРВЕРА В СИСТЕМЕ. УДАЛЯЕМ. СОЗДАЕМ НОВЫЙ
        Log.d("AXL", "updateSlotLeftInfo id: "+_slot);
        // The mode is stored before any branch. Even a slot -1 refresh switches the mode that
        // later clicks and left labels follow.
        typeInventory = _typeInventory;
        if (_typeInventory == 0) {
            // Slot -1 carries no slot data and is the signal to draw the page after a batch of
            // updates.
            if (_slot != -1) {
                if (_type == Inventory.Types.TYPE_ITEMS_ACCESSORIES.ordinal()) {
                    if (_isPngOrNo == 0) {
                        // For each type a rendered slot stores the model, position and zoom with a
                        // per-type fifth argument (3 here, 2 for skins, 4 for vehicle numbers).
                        // Named drawable slots zero those fields, pass 1 and the drawable name
                        // instead, and all used slots pass 1 in the eleventh argument.
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 3, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                    } else {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_SKINS.ordinal()) {
                    if (_isPngOrNo == 0) {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 2, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                    } else {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_INVENTORY.ordinal()) {
                    if (_isPngOrNo == 0) {
                        // In mode 0 only stacked inventory items put _amount in the third
                        // argument. Accessories, skins and SIM cards put it in the fourth.
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 3, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                    } else {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_SIM_CARD.ordinal()) {
                    if (_isPngOrNo == 0) {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 3, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                    } else {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_VEHICLE_NUMBER.ordinal()) {
                    // The vehicle number is the text between the first space and the first newline
                    // of _info. For example, "Number A123BC\nRegion 77" gives "A123BC". If no
                    // space is found, indexOf gives -1 and the number starts at index 0.
                    try {
                        int startIndex = _info.indexOf(' ');
                        int endIndex = _info.indexOf('\n');
                        String substring = _info.substring(startIndex + 1, endIndex);
                        System.out.println("Найденная подстрока: " + substring);
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, 0, 0, 4, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, substring, 0, ""));

                    } catch (Exception ex) {
                        // When _info has no newline, substring throws. The exception is only
                        // logged, and the slot keeps its previous entry.
                        Log.d("AXL", "idi naxuy " + ex.getMessage());
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_NONE.ordinal()) {
                    // An empty slot gets a blank entry with a 0 in the eleventh argument, so page
                    // redraws treat it as unused.
                    mSlotsLeft.set(_slot, new SlotInfo(_slot, Inventory.Types.TYPE_ITEMS_NONE.ordinal(), 0, 0, 0, 0, 0f, 0f, 0f, 0f, 0, "", "", "", 0, ""));
                }
            } else {
                //SHOW PAGE
                changePageLeft(pageLeft);
            }
        }else if (_typeInventory == 1){
            // Market mode stores entries like mode 0, except that accessories and skins also put
            // _amount in the third argument.
            Log.d("AXL", "updateSlotLeftInfo typeInventory == 1");
            if (_slot != -1) {
                if (_type == Inventory.Types.TYPE_ITEMS_ACCESSORIES.ordinal()) {
                    if (_isPngOrNo == 0) {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 3, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                    } else {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_SKINS.ordinal()) {
                    if (_isPngOrNo == 0) {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 2, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                    } else {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_INVENTORY.ordinal()) {
                    if (_isPngOrNo == 0) {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 3, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                    } else {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_SIM_CARD.ordinal()) {
                    if (_isPngOrNo == 0) {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 3, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                    } else {
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_VEHICLE_NUMBER.ordinal()) {
                    try {
                        int startIndex = _info.indexOf(' ');
                        int endIndex = _info.indexOf('\n');
                        String substring = _info.substring(startIndex + 1, endIndex);
                        System.out.println("Найденная подстрока: " + substring);
                        // Vehicle numbers in market mode keep _amount in the third argument. Mode
                        // 0 passes 0 there.
                        mSlotsLeft.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 4, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, substring, 0, ""));

                    } catch (Exception ex) {
                        Log.d("AXL", "idi naxuy " + ex.getMessage());
                    }
                } else if (_type == Inventory.Types.TYPE_ITEMS_NONE.ordinal()) {
                    mSlotsLeft.set(_slot, new SlotInfo(_slot, Inventory.Types.TYPE_ITEMS_NONE.ordinal(), 0, 0, 0, 0, 0f, 0f, 0f, 0f, 0, "", "", "", 0, ""));
                }

                // Price is written after the type branches, onto whatever entry is at _slot. This
                // includes the old entry when the vehicle-number parse failed and the blank entry
                // for an empty slot.
                mSlotsLeft.get(_slot).price = _price;
                Log.d("AXL", "mSlotsLeft.get(id).price = price; " + _price);
            } else {
                //SHOW PAGE
                changePageLeft(pageLeft);
            }
        }
    }

    /**
     * Right-side counterpart of the mode 0 left update. It takes no mode or price argument and
     * never changes typeInventory. Slot -1 redraws the current right page.
     */
    public void updateSlotsRightInfo(int _slot, int _type, int _amount, int _modelId, float _x, float _y, float _z, float _zoom, String _caption, String _info, int _isPngOrNo,String _pngName)
    {
        Log.d("AXL", "updateSlotRightInfo id: "+_slot);
        // Any other slot number must be below maxSlotsRight, because set() replaces an existing
        // entry.
        if (_slot != -1)
        {
            if (_type == Inventory.Types.TYPE_ITEMS_ACCESSORIES.ordinal())
            {
                if (_isPngOrNo == 0)
                {
                    mSlotsRight.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 3, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                }else
                {
                    mSlotsRight.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                }
            }
            else if (_type == Inventory.Types.TYPE_ITEMS_SKINS.ordinal())
            {
                if (_isPngOrNo == 0)
                {
                    mSlotsRight.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 2, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                }else
                {
                    mSlotsRight.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                }
            }
            else if (_type == Inventory.Types.TYPE_ITEMS_INVENTORY.ordinal())
            {
                if (_isPngOrNo == 0)
                {
                    // Stacked inventory items are the only right-side type with _amount in the
                    // third argument.
                    mSlotsRight.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 3, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                }else
                {
                    mSlotsRight.set(_slot, new SlotInfo(_slot, _type, _amount, 0, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                }
            }
            else if (_type == Inventory.Types.TYPE_ITEMS_SIM_CARD.ordinal()){
                if (_isPngOrNo == 0) {
                    mSlotsRight.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 3, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, "", 0, ""));
                }else{
                    mSlotsRight.set(_slot, new SlotInfo(_slot, _type, 0, _amount, 0, 0, 0f, 0f, 0f, 0f, 1, _caption, _info, "", 1, _pngName));
                }
            }
            else if (_type == Inventory.Types.TYPE_ITEMS_VEHICLE_NUMBER.ordinal()){
                // Same vehicle-number parse as the left side. If _info has no newline, the slot is
                // left unchanged.
                try{
                    int startIndex = _info.indexOf(' ');
                    int endIndex = _info.indexOf('\n');
                    String substring = _info.substring(startIndex + 1, endIndex);
                    System.out.println("Найденная подстрока: " + substring);
                    mSlotsRight.set(_slot, new SlotInfo(_slot, _type, 0, 0, 4, _modelId, _x, _y, _z, _zoom, 1, _caption, _info, substring, 0, ""));

                }catch (Exception ex) {
                    Log.d("AXL", "idi naxuy " + ex.getMessage());
                }
            }
            else if (_type == Inventory.Types.TYPE_ITEMS_NONE.ordinal())
            {
                // Empty right slot, stored in the same blank form as on the left.
                mSlotsRight.set(_slot, new SlotInfo(_slot, Inventory.Types.TYPE_ITEMS_NONE.ordinal(), 0, 0, 0, 0, 0f, 0f, 0f, 0f, 0,"", "","", 0,""));
            }
        }else
        {
            //SHOW PAGE
            changePageRight(pageRight);
        }
    }

    /**
     * Passes the current typeInventory, so emptying a left slot keeps the panel in its mode.
     */
    public void setLeftNullSlot(int slot){
        Log.d("AXL","setLeftNullSlot");
        // A slot of -1 here would redraw the left page instead of emptying a slot.
        updateSlotsLeftInfo(typeInventory,slot,Inventory.Types.TYPE_ITEMS_NONE.ordinal(),0,0,0f,0f,0f,0,"","",0,0,"");
    }

    public void setRightNullSlot(int slot){
        Log.d("AXL","setRightNullSlot");
        // Empties one right slot without redrawing. A later slot -1 update or page change shows
        // the result.
        updateSlotsRightInfo(slot,Inventory.Types.TYPE_ITEMS_NONE.ordinal(),0,0,0f,0f,0f,0,"","",0,"");
    }

    /**
     * Fills the header: money with a ruble sign appended, the donate balance as plain digits, and
     * the two side titles. For example, money 1500 shows "1500 ₽".
     */
    public void setInfo(int money, int donate, String rightTitle, String leftTitle)
    {
        ((TextView)mInputLayout.findViewById(R.id.universal_inventory_money_text)).setText(money+" ₽");
        ((TextView)mInputLayout.findViewById(R.id.universal_inventory_donate_text)).setText(String.valueOf(donate));
        ((TextView)mInputLayout.findViewById(R.id.left_inventory_text)).setText(leftTitle);
        ((TextView)mInputLayout.findViewById(R.id.right_inventory_text)).setText(rightTitle);
    }


    /**
     * Implemented in native code. left is 0 for close, 1 for right and 2 for left. action is an
     * ordinal, and slot is the absolute slot number.
     */
    public native void sendInfoButtonActions(int left,int action, int slot, int id);

    /**
     * Native call that closes the inventory on the game side. The close and donate handlers call
     * it after their own work.
     */
    public native void hideInventory();

    /**
     * Native market call used by cell clicks in mode 1, with ACTION_MARKET_RIGHT or
     * ACTION_MARKET_LEFT and the absolute slot.
     */
    public native void sendInfoButtonActionsMarket(int action, int slot);


    /**
     * Only ordinals cross into native code, so the order here fixes the values sent.
     * ACTION_BUTTON_RIGHT is 9, ACTION_BUTTON_LEFT 10, ACTION_MARKET_RIGHT 11 and
     * ACTION_MARKET_LEFT 12. Inserting or reordering entries changes what native code receives.
     */
    enum Actions
    {
        ACTION_USE_INV,
        ACTION_USE_ACS,

        ACTION_MOVE_ONLY_INV,
        ACTION_MOVE_ONLY_ACS,

        ACTION_MOVE_INV_TO_ACS,
        ACTION_MOVE_ACS_TO_INV,

        ACTION_DIVIDE,
        ACTION_COMBINE,

        /**
         * Ordinal 8 here. The close button takes its close value from Inventory.Actions instead.
         */
        ACTION_CLOSE,
        ACTION_BUTTON_RIGHT,
        ACTION_BUTTON_LEFT,
        ACTION_MARKET_RIGHT,
        ACTION_MARKET_LEFT,
    }

}
