/*
 * Drives an in-game inventory overlay: it inflates one layout, shows twenty item cells per page
 * plus ten accessory cells and a detail panel, and turns taps into numbered actions passed to the
 * native sendInfoButtonActions. Callers fill the model through updateSlotsInfo and
 * updateAcsSlotsInfo, which store one entry per call, and then pass slot id -1 to redraw the
 * current page or the accessory row from that model. The expected order is show, which resets the
 * page, the limits and both lists, then the per-slot updates, then the -1 call; an update before
 * the lists are sized fails inside ArrayList.set. Every cell, panel and arrow listener shares the
 * int selection fields declared near the end, so what a tap does depends on the taps before it.
 * Item pictures come either from asynchronous snapshot renders, whose bitmaps are applied on the
 * UI thread, or from drawables looked up by name.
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
import com.renvotix.game.ui.inventory.info.SlotAcsInfo;
import com.renvotix.game.ui.inventory.info.SlotImageInfo;
import com.renvotix.game.ui.inventory.info.SlotInfo;
import com.renvotix.game.util.SnapShotHelper;
import com.renvotix.launcher.Utils;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.ArrayList;

public class Inventory {

    /**
     * The twenty on-screen cells, reused for every page. An index here is a cell position 0..19,
     * not a slot id; the slot shown in cell c is c + (page - 1) * 20.
     */
    public ArrayList<SlotImageInfo> mSlotsImages = new ArrayList<>();
    /**
     * Model for every inventory slot across all pages, indexed by slot id. clearInv sizes it to
     * maxSlots entries, and updateSlotsInfo replaces entries in place, so an id must lie in
     * 0..maxSlots-1.
     */
    public ArrayList<SlotInfo> mSlots = new ArrayList<>();
    /**
     * Model for the accessory slots, rebuilt with exactly ten entries by clearAcs and indexed the
     * same way as mSlotsAcsImage and mSlotsAcsBg.
     */
    public ArrayList<SlotAcsInfo> mAcsSlots = new ArrayList<>();
    /**
     * Accessory images in the order added in the constructor. The list position, not the number in
     * the view id, is the accessory index that is stored in iSlotAcs and sent natively.
     */
    public ArrayList<ImageView> mSlotsAcsImage = new ArrayList<>();
    /**
     * Accessory cell backgrounds, filled in the same view order as mSlotsAcsImage, so index i in
     * both lists is the same on-screen cell.
     */
    public ArrayList<ConstraintLayout> mSlotsAcsBg = new ArrayList<>();

    private final ConstraintLayout mInputLayout;
    /**
     * Root of the inflated layout. show attaches it to mRenderMoreViews, and the delayed task in
     * hide detaches it.
     */
    private View inflatedView;
    /**
     * True from show until hide. The detach task scheduled by hide checks it, so a show that comes
     * within the fade keeps the view attached.
     */
    private boolean bShow;
    private Activity activity;

    public ConstraintLayout getInputLayout() {
        return mInputLayout;
    }

    private ImageView mSkinImage;
    private ImageView mArrowLeft;
    private ImageView mArrowRight;
    private TextView mPageText;

    private ConstraintLayout mInfoLayout;

    private TextView mHPText;
    private TextView mSatietyText;
    private TextView mHungerText;
    private TextView mDonateText;
    private TextView mMoneyText;

    private ConstraintLayout mSlotsLayout;

    private ImageView mInventoryClose;

    public Inventory(Activity _activity) {
        activity = _activity;
        // Inflated with a null parent, so nothing is on screen until show adds the view to a
        // container.
        inflatedView = activity.getLayoutInflater().inflate(R.layout.inventory_layout, null, false);
        mInputLayout = inflatedView.findViewById(R.id.main_layout);
        mSkinImage = mInputLayout.findViewById(R.id.skin_image);

        // The skin preview starts fully transparent. setSkin fades it in once a rendered bitmap
        // arrives, so no stale or empty image is shown before that.
        mSkinImage.clearAnimation();
        mSkinImage.setAlpha(0);

        mArrowLeft = mInputLayout.findViewById(R.id.inv_arrow_left);
        mArrowRight = mInputLayout.findViewById(R.id.inv_arrow_right);
        mPageText = mInputLayout.findViewById(R.id.inv_page_text);

        mInfoLayout = mInputLayout.findViewById(R.id.inventory_info_layout);

        mHPText = mInputLayout.findViewById(R.id.hp_text);
        mSatietyText = mInputLayout.findViewById(R.id.satiety_text);
        mHungerText = mInputLayout.findViewById(R.id.hunger_text);

        mDonateText = mInputLayout.findViewById(R.id.inventory_donate_text);
        mMoneyText = mInputLayout.findViewById(R.id.inventory_money_text);

        // The donate button forwards a command string through sendClick and leaves the inventory
        // open.
        mInputLayout.findViewById(R.id.inventory_button_donate).setOnClickListener(l -> {
            NvEventQueueActivity.getInstance().sendClick("/donatedialog");
        });

        mSlotsLayout = mInputLayout.findViewById(R.id.slots_full_layout);

        // Each SlotImageInfo groups one cell's background layout, item image and amount text. The
        // add order defines cell positions 0..19, which the page arithmetic in the listeners and
        // in changePage depends on.
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout7), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_1), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_1)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout8), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_2), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_2)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout9), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_3), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_3)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout10), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_4), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_4)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout11), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_5), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_5)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout12), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_6), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_6)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout13), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_7), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_7)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout14), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_8), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_8)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout15), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_9), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_9)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout16), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_10), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_10)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout17), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_11), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_11)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout18), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_12), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_12)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout19), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_13), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_13)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout20), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_14), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_14)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout21), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_15), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_15)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout22), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_16), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_16)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout23), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_17), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_17)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout24), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_18), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_18)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout25), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_19), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_19)));
        mSlotsImages.add(new SlotImageInfo((ConstraintLayout) mInputLayout.findViewById(R.id.constraintLayout26), (ImageView) mInputLayout.findViewById(R.id.snapshot_item_20), (TextView) mInputLayout.findViewById(R.id.snapshot_amount_20)));

        // Amount labels start hidden; changePage shows them per slot. Each cell captures its
        // position as finalI, and the slot id is recomputed from the current page on every tap.
        for (int i = 0; i < mSlotsImages.size(); i++) {
            mSlotsImages.get(i).text.setVisibility(View.INVISIBLE);
            final int finalI = i;
            mSlotsImages.get(i).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection state. bIsStartedSelectionAcs 1 means an accessory slot is picked.
                    // bIsStartedSelection 0 means nothing is picked, 1 means an inventory slot in
                    // iSlot is picked, and 2 means the Combine button was pressed. A second tap on
                    // a different cell sends the pending iAction, if any (an open info panel
                    // leaves none), from iSlot to that cell and resets both flags.
                    if (bIsStartedSelectionAcs == 0) {
                        if (bIsStartedSelection == 0) {

                            // Slot id example: on page 2 a tap on cell 3 reads mSlots.get(3 + 20)
                            // = slot 23. Slots of TYPE_ITEMS_NONE cannot be picked. Cells past
                            // maxSlots are made unclickable by changePage, which keeps this index
                            // inside the list.
                            if (mSlots.get(finalI + ((page - 1) * 20)).type != Types.TYPE_ITEMS_NONE.ordinal()) {
                                iSlot = finalI + ((page - 1) * 20);
                                bIsStartedSelection = 1;
                                // Marks the picked cell. The mark stays until a later redraw or
                                // the same-cell path below restores it.
                                mSlotsImages.get(finalI).background.setBackgroundResource(R.drawable.ic_inv_infobg_clicked);
                                // The default pending action is a move inside the inventory, sent
                                // if the next tap lands on a different inventory cell.
                                iAction = Actions.ACTION_MOVE_ONLY_INV.ordinal();
                            }
                        } else if (bIsStartedSelection == 1) {
                            // A tap on a different slot completes the pending action, from iSlot
                            // to the tapped slot, even if that slot is empty.
                            if (iSlot != finalI + ((page - 1) * 20)) {
                                if (iAction != -1)
                                    sendInfoButtonActions(iAction, iSlot, finalI + ((page - 1) * 20));
                                iAction = -1;
                                bIsStartedSelectionAcs = 0;
                                bIsStartedSelection = 0;
                            } else {
                                // A second tap on the same slot opens the detail panel for it
                                // instead of sending anything.
                                iAction = -1;
                                if (iAction == -1) {
                                    if (mSlots.get(finalI + ((page - 1) * 20)).type != Types.TYPE_ITEMS_NONE.ordinal()) {
                                        // Restores the cell background that the pick mark
                                        // replaced, choosing the used or plain drawable from the
                                        // slot's isSlotUsed.
                                        if (mSlots.get(finalI + ((page - 1) * 20)).isSlotUsed == 1) {
                                            mSlotsImages.get(finalI).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                        } else
                                            mSlotsImages.get(finalI).background.setBackgroundResource(R.drawable.ic_inv_slot);

                                        // isPngOrNo 0 means the picture is rendered by the
                                        // snapshot helper from the model id, coordinates, zoom and
                                        // vehNumber. Any other value loads the drawable named by
                                        // pngName.
                                        if (mSlots.get(finalI + ((page - 1) * 20)).isPngOrNo == 0) {
                                            // The render is asynchronous. The bitmap is set
                                            // through runOnUiThread, so the panel image is only
                                            // touched on the UI thread, whichever thread delivers
                                            // the result.
                                            NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlots.get(finalI + ((page - 1) * 20)).snapshotType, mSlots.get(finalI + ((page - 1) * 20)).modelId,
                                                    0, 0, mSlots.get(finalI + ((page - 1) * 20)).x, mSlots.get(finalI + ((page - 1) * 20)).y,
                                                    mSlots.get(finalI + ((page - 1) * 20)).z, mSlots.get(finalI + ((page - 1) * 20)).zoom,
                                                    0, 0, mSlots.get(finalI + ((page - 1) * 20)).vehNumber, 0, new SnapShotHelper.SnapShotListener() {
                                                        @Override
                                                        public void OnRenderComplete(Bitmap bitmap, int renderPage, int renderValue) {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(bitmap);
                                                                }
                                                            });
                                                        }
                                                    });
                                        } else {
                                            Log.d("AXL", "is png");
                                            ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(null);
                                            // getIdentifier returns 0 when no drawable has that
                                            // name. setImageResource(0) then leaves the panel
                                            // image empty instead of failing.
                                            int imageResource = activity.getResources().getIdentifier(mSlots.get(finalI + ((page - 1) * 20)).pngName, "drawable", activity.getPackageName());
                                            ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageResource(imageResource);
                                        }

                                        // Rendered pictures are turned 180 degrees, except
                                        // number-plate renders. Drawables from pngName are always
                                        // shown upright, and rotation is reset each time because
                                        // the same ImageView serves every slot.
                                        if (mSlots.get(finalI + ((page - 1) * 20)).snapshotType != TypesRender.TYPE_RENDER_NUMBER.ordinal() && mSlots.get(finalI + ((page - 1) * 20)).isPngOrNo == 0) {
                                            ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setRotation(180);
                                        } else {
                                            ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setRotation(0);
                                        }
                                        ((TextView) mInputLayout.findViewById(R.id.info_caption)).setText(Html.fromHtml(Utils.getStringWithColors(mSlots.get(finalI + ((page - 1) * 20)).caption)));
                                        ((TextView) mInputLayout.findViewById(R.id.info_information)).setText(Html.fromHtml(Utils.getStringWithColors(mSlots.get(finalI + ((page - 1) * 20)).info)));

                                        // Divide and Combine are offered only for plain inventory
                                        // items. Every other type hides both buttons.
                                        if (mSlots.get(finalI + ((page - 1) * 20)).type == Types.TYPE_ITEMS_INVENTORY.ordinal()) {
                                            mInputLayout.findViewById(R.id.button_divide).setVisibility(View.VISIBLE);
                                            mInputLayout.findViewById(R.id.button_combine).setVisibility(View.VISIBLE);
                                        } else {
                                            mInputLayout.findViewById(R.id.button_divide).setVisibility(View.GONE);
                                            mInputLayout.findViewById(R.id.button_combine).setVisibility(View.GONE);
                                        }

                                        // statusUse 0 gives the button its "use" caption. Any
                                        // other value gives the "take off" caption, and the same
                                        // button handler sends ACTION_USE_INV in both cases.
                                        if (mSlots.get(finalI + ((page - 1) * 20)).statusUse == 0) {
                                            ((Button) mInputLayout.findViewById(R.id.button_use)).setText("ИСПОЛЬЗОВАТЬ");
                                        } else {
                                            ((Button) mInputLayout.findViewById(R.id.button_use)).setText("СНЯТЬ");
                                        }
                                        // With iInfoSlotKind 1, the use button acts on iSlot,
                                        // which still holds this slot because the picking state
                                        // was left at 1.
                                        mInfoLayout.setVisibility(View.VISIBLE);
                                        iInfoSlotKind = 1;
                                    }
                                }
                            }
                        } else if (bIsStartedSelection == 2) {
                            if (iAction != Actions.ACTION_DIVIDE.ordinal()) {
                                sendInfoButtonActions(iAction, iSlot, finalI + ((page - 1) * 20));
                                iAction = -1;
                                bIsStartedSelectionAcs = 0;
                                bIsStartedSelection = 0;
                            }
                        }
                    } else {
                        iAction = Actions.ACTION_MOVE_ACS_TO_INV.ordinal();
                        sendInfoButtonActions(iAction, iSlotAcs, finalI + ((page - 1) * 20));
                        bIsStartedSelectionAcs = 0;
                        bIsStartedSelection = 0;

                        if (mAcsSlots.get(iSlotAcs).isSlotUsed == 1)
                            mSlotsAcsBg.get(iSlotAcs).setBackgroundResource(R.drawable.ic_inv_slot_used);
                        else
                            mSlotsAcsBg.get(iSlotAcs).setBackgroundResource(R.drawable.ic_inv_slot);
                    }
                }
            });

        }

        // iInfoSlotKind stays 0 until a panel has been opened, and in that case the button does
        // nothing.
        mInputLayout.findViewById(R.id.button_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iInfoSlotKind records whether the open panel shows an inventory slot (1) or an
                // accessory slot (2). It decides which use action and which index are sent.
                if (iInfoSlotKind == 1) {
                    // The third argument is 0 because a use needs no target slot. iAction is not
                    // cleared here, but every path that picks a slot sets it again.
                    sendInfoButtonActions(Actions.ACTION_USE_INV.ordinal(), iSlot, 0);
                    mInfoLayout.setVisibility(View.INVISIBLE);
                    bIsStartedSelection = 0;
                    bIsStartedSelectionAcs = 0;

                } else if (iInfoSlotKind == 2) {
                    sendInfoButtonActions(Actions.ACTION_USE_ACS.ordinal(), iSlotAcs, 0);
                    mInfoLayout.setVisibility(View.INVISIBLE);
                    bIsStartedSelection = 0;
                    bIsStartedSelectionAcs = 0;
                }
            }
        });

        // Divide acts at once on the slot shown in the panel, with target 0, and ends the
        // selection. No second tap is needed.
        mInputLayout.findViewById(R.id.button_divide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iAction = Actions.ACTION_DIVIDE.ordinal();
                mInfoLayout.setVisibility(View.INVISIBLE);
                sendInfoButtonActions(iAction, iSlot, 0);
                iAction = -1;
                bIsStartedSelection = 0;
                bIsStartedSelectionAcs = 0;
            }
        });

        // Combine only arms state 2 and closes the panel. The source stays in iSlot, and the
        // target is the next inventory cell tapped, handled in the cell listener.
        mInputLayout.findViewById(R.id.button_combine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iAction = Actions.ACTION_COMBINE.ordinal();
                mInfoLayout.setVisibility(View.INVISIBLE);
                bIsStartedSelection = 2;
            }
        });

        //Acs
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_8));
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_10));
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_9));
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_4));
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_7));
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_3));
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_6));
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_2));
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_5));
        mSlotsAcsImage.add(mInputLayout.findViewById(R.id.acs_slot_1));

        // Each accessory cell captures its list position, which is used directly as the accessory
        // index. There is no paging for accessories.
        for (int i = 0; i < mSlotsAcsImage.size(); i++) {
            final int finalI = i;
            mSlotsAcsImage.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bIsStartedSelectionAcs == 0) {
                        // An inventory slot is picked. Tapping an accessory cell sends it there as
                        // ACTION_MOVE_INV_TO_ACS with the accessory index as target, whether that
                        // cell is occupied or not.
                        if (bIsStartedSelection == 1) {
                            iAction = Actions.ACTION_MOVE_INV_TO_ACS.ordinal();
                            sendInfoButtonActions(iAction, iSlot, finalI);
                            bIsStartedSelection = 0;
                            bIsStartedSelectionAcs = 0;
                            iAction = -1;
                        } else {
                            // Only occupied accessory cells can start a selection. Picking one
                            // clears any inventory state and arms a move between accessory slots.
                            if (mAcsSlots.get(finalI).isSlotUsed != 0) {
                                bIsStartedSelectionAcs = 1;
                                bIsStartedSelection = 0;
                                iAction = Actions.ACTION_MOVE_ONLY_ACS.ordinal();
                                iSlotAcs = finalI;
                                mSlotsAcsBg.get(iSlotAcs).setBackgroundResource(R.drawable.ic_inv_infobg_clicked);
                            }
                        }
                    } else {
                        // A different accessory cell completes the accessory-to-accessory move
                        // from iSlotAcs to this index.
                        if (iSlotAcs != finalI) {
                            if (iAction != -1)
                                sendInfoButtonActions(iAction, iSlotAcs, finalI);
                            iAction = -1;
                            bIsStartedSelectionAcs = 0;
                            bIsStartedSelection = 0;
                        } else {
                            // A second tap on the same accessory opens its detail panel. The
                            // render passes an empty vehNumber, is always rotated, and the use
                            // button always gets the "take off" caption.
                            iAction = -1;
                            if (iAction == -1) {
                                if (mAcsSlots.get(finalI).isSlotUsed == 1) {
                                    mSlotsAcsBg.get(finalI).setBackgroundResource(R.drawable.ic_inv_slot_used);

                                    NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mAcsSlots.get(finalI).snapshotType, mAcsSlots.get(finalI).modelId,
                                            0, 0, mAcsSlots.get(finalI).x, mAcsSlots.get(finalI).y,
                                            mAcsSlots.get(finalI).z, mAcsSlots.get(finalI).zoom,
                                            0, 0, "", 0, new SnapShotHelper.SnapShotListener() {
                                                @Override
                                                public void OnRenderComplete(Bitmap bitmap, int renderPage, int renderValue) {
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setImageBitmap(bitmap);
                                                        }
                                                    });
                                                }
                                            });

                                    ((ImageView) mInputLayout.findViewById(R.id.info_bitmap)).setRotation(180);

                                    ((TextView) mInputLayout.findViewById(R.id.info_caption)).setText(Html.fromHtml(Utils.getStringWithColors(mAcsSlots.get(finalI).caption)));
                                    ((TextView) mInputLayout.findViewById(R.id.info_information)).setText(Html.fromHtml(Utils.getStringWithColors(mAcsSlots.get(finalI).info)));

                                    ((Button) mInputLayout.findViewById(R.id.button_use)).setText("СНЯТЬ");
                                    // Divide and Combine never apply to accessories, and
                                    // iInfoSlotKind 2 makes the use button send ACTION_USE_ACS for
                                    // iSlotAcs.
                                    mInputLayout.findViewById(R.id.button_divide).setVisibility(View.GONE);
                                    mInputLayout.findViewById(R.id.button_combine).setVisibility(View.GONE);
                                    mInfoLayout.setVisibility(View.VISIBLE);
                                    iInfoSlotKind = 2;
                                } else
                                    mSlotsAcsBg.get(finalI).setBackgroundResource(R.drawable.ic_inv_slot);
                            }
                        }
                    }
                }
            });
        }
        // These backgrounds are added after the listeners above are attached. That works because
        // the listeners read the list only when a tap arrives, which is after the constructor has
        // finished.
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_8));
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_10));
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_9));
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_4));
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_7));
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_3));
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_6));
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_2));
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_5));
        mSlotsAcsBg.add(mInputLayout.findViewById(R.id.acs_slot_layout_1));

        // page stays within 1..maxPages. The label is updated before changePage redraws the twenty
        // cells for the new page.
        mArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (page > 1) {
                    page--;
                    mPageText.setText(page + "/" + maxPages);
                    changePage(page);
                }
            }
        });

        mArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (page < maxPages) {
                    page++;
                    mPageText.setText(page + "/" + maxPages);
                    changePage(page);
                }
            }
        });

        // The close button first dismisses an open detail panel and drops the selection. Only when
        // no panel is showing does it send ACTION_CLOSE and call the native hideInventory.
        mInventoryClose = mInputLayout.findViewById(R.id.inventory_close);

        mInventoryClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInfoLayout.getVisibility() == View.VISIBLE) {
                    bIsStartedSelectionAcs = 0;
                    bIsStartedSelection = 0;
                    mInfoLayout.setVisibility(View.GONE);
                } else {
                    sendInfoButtonActions(Actions.ACTION_CLOSE.ordinal(), 0, 0);
                    hideInventory();
                }
            }
        });

        // Each shortcut icon sends ACTION_CLOSE with zero slots, forwards its own command string
        // through sendClick, and then calls hideInventory. The five handlers below follow the same
        // three steps.
        mInputLayout.findViewById(R.id.imageView49).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInfoButtonActions(Actions.ACTION_CLOSE.ordinal(), 0, 0);
                NvEventQueueActivity.getInstance().sendClick("/mm");
                hideInventory();
            }
        });

        mInputLayout.findViewById(R.id.imageView50).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInfoButtonActions(Actions.ACTION_CLOSE.ordinal(), 0, 0);
                NvEventQueueActivity.getInstance().sendClick("/gps");
                hideInventory();
            }
        });

        mInputLayout.findViewById(R.id.imageView51).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInfoButtonActions(Actions.ACTION_CLOSE.ordinal(), 0, 0);
                NvEventQueueActivity.getInstance().sendClick("/cars");
                hideInventory();
            }
        });

        mInputLayout.findViewById(R.id.imageView52).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInfoButtonActions(Actions.ACTION_CLOSE.ordinal(), 0, 0);
                NvEventQueueActivity.getInstance().sendClick("/quest");
                hideInventory();
            }
        });

        mInputLayout.findViewById(R.id.imageView53).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInfoButtonActions(Actions.ACTION_CLOSE.ordinal(), 0, 0);
                NvEventQueueActivity.getInstance().sendClick("/fammenu");
                hideInventory();
            }
        });

        mInputLayout.findViewById(R.id.imageView54).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInfoButtonActions(Actions.ACTION_CLOSE.ordinal(), 0, 0);
                NvEventQueueActivity.getInstance().sendClick("/donate");
                hideInventory();
            }
        });

        // The view is not attached yet, so the overlay starts in the hidden state.
        bShow = false;
    }

    /**
     * maxSlots must be assigned before clearInv, which sizes mSlots from it. For example, maxSlots
     * 45 gives 45 empty entries. maxPages is taken as given and is not derived from maxSlots.
     */
    public void defaultValues(int _maxPages, int _maxSlots) {
        page = 1;
        maxPages = _maxPages;
        maxSlots = _maxSlots;

        clearInv();
        clearAcs();

        mPageText.setText(page + "/" + maxPages);
    }

    /**
     * defaultValues runs first, so every show starts on page 1 with empty models, and callers must
     * push slot data again after each show.
     */
    public void show(int _maxPages, int _maxSlots) {
        defaultValues(_maxPages, _maxSlots);
        // A View can have only one parent, and addView fails if it already has one. The view is
        // therefore detached from wherever a previous show left it.
        if (inflatedView.getParent() != null)
            ((ViewGroup) inflatedView.getParent()).removeView(inflatedView);

        NvEventQueueActivity.getInstance().mRenderMoreViews.addView(inflatedView);
        getInputLayout().clearAnimation();
        getInputLayout().setAlpha(0);
        getInputLayout().setVisibility(View.VISIBLE);
        // Fades in from alpha 0 over 250 ms. The end listener keeps the layout visible, because
        // the same animator's listener from hide would otherwise set it GONE.
        getInputLayout().animate().alpha(1.0f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getInputLayout().setVisibility(View.VISIBLE);
            }
        });
        bShow = true;
    }

    /**
     * Fades the layout out over 250 ms and sets it GONE at the end. Detaching is scheduled
     * separately so that it runs after the fade.
     */
    public void hide() {
        getInputLayout().clearAnimation();
        getInputLayout().setAlpha(1);
        getInputLayout().setVisibility(View.VISIBLE);
        getInputLayout().animate().alpha(0).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getInputLayout().setVisibility(View.GONE);
            }
        });
        // The view is detached once the 250 ms fade has run, unless show() has opened it again.
        // Detaching it earlier would cut the fade short.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is created on the calling thread's looper. Posting through
                // runOnUiThread keeps removeView on the UI thread either way.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!bShow && inflatedView.getParent() != null)
                            ((ViewGroup) inflatedView.getParent()).removeView(inflatedView);
                    }
                });
            }
        }, 250);

        // Closing drops any half-finished selection and the item info, so the next show starts
        // with nothing picked.
        bShow = false;
        // iInfoSlotKind is not reset here, so the use button keeps its last target kind until
        // another panel is opened.
        iAction = -1;
        bIsStartedSelection = 0;
        bIsStartedSelectionAcs = 0;
        mInfoLayout.setVisibility(View.GONE);

        // Removes any pick marks from the accessory cells.
        for (int i = 0; i < mSlotsAcsBg.size(); i++)
            mSlotsAcsBg.get(i).setBackgroundResource(R.drawable.ic_inv_slot);

        // Clears both the bitmap and the resource image of each cell, because a cell may hold
        // either a rendered bitmap or a drawable from pngName.
        for (int i = 0; i < mSlotsImages.size(); i++) {
            mSlotsImages.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsImages.get(i).image.setImageBitmap(null);
            mSlotsImages.get(i).image.setImageResource(0);
        }
    }

    /**
     * Requests a skin render with the given model id, position and zoom. On arrival the bitmap is
     * set, turned 180 degrees like other renders, and faded from the alpha 0 set in the
     * constructor to 1 over 300 ms. After the first call the alpha is already 1, so later calls
     * just swap the image.
     */
    public void setSkin(int skinID, float skinX, float skinY, float skinZ, float skinZoom) {
        NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(TypesRender.TYPE_RENDER_SKIN.ordinal(), skinID,
                0, 0, skinX, skinY,
                skinZ, skinZoom,
                0, 0, "", 0, new SnapShotHelper.SnapShotListener() {
                    @Override
                    public void OnRenderComplete(Bitmap bitmap, int renderPage, int renderValue) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mSkinImage.setImageBitmap(bitmap);
                                mSkinImage.setRotation(180);

                                mSkinImage.clearAnimation();
                                mSkinImage.animate().alpha(1.0f).setDuration(300);
                            }
                        });
                    }
                });
    }

    /**
     * The new thread does nothing but post the redraw to the UI thread, so the whole loop runs on
     * the UI thread. The parameter page shadows the field of the same name.
     */
    private void changePage(final int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // dif is the first slot id of the page. For example, page 3 gives dif 40,
                        // and cells 0..19 show slots 40..59.
                        int dif = (page - 1) * 20;
                        for (int i = dif; i < dif + 20; i++) {
                            // Cells past maxSlots are shown as unused and made unclickable. For
                            // example, with maxSlots 45 on page 3, cells 5..19 are locked, which
                            // keeps cell taps inside mSlots.
                            if (i < maxSlots) {
                                if (mSlots.get(i).isSlotUsed == 1) {
                                    mSlotsImages.get(i - dif).image.setClickable(true);
                                    if (mSlots.get(i).isPngOrNo == 0) {
                                        final int finalI = i;
                                        // The current page goes with the request and comes back as
                                        // renderPage, so a late result can be matched to the page
                                        // that asked for it.
                                        NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mSlots.get(i).snapshotType, mSlots.get(i).modelId,
                                                0, 0, mSlots.get(i).x, mSlots.get(i).y,
                                                mSlots.get(i).z, mSlots.get(i).zoom,
                                                mSlots.get(i).isSlotUsed, Inventory.this.page, mSlots.get(i).vehNumber, 0, new SnapShotHelper.SnapShotListener() {
                                                    @Override
                                                    public void OnRenderComplete(Bitmap bitmap, int renderPage, int renderValue) {
                                                        activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Drops stale results. For example, if page 1 asked
                                                                // for a render and the user moved to page 2 before
                                                                // it arrived, renderPage 1 differs from page 2 and
                                                                // the cell is left alone. A slot emptied in the
                                                                // meantime is skipped the same way.
                                                                if (Inventory.this.page == renderPage && mSlots.get(finalI).isSlotUsed == 1) {
                                                                    mSlotsImages.get(finalI - dif).image.setImageBitmap(bitmap);
                                                                    mSlotsImages.get(finalI - dif).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                    } else {
                                        if (mSlots.get(i).isSlotUsed == 1) {
                                            Log.d("AXL", "is png");
                                            mSlotsImages.get(i - dif).image.setImageBitmap(null);
                                            // getIdentifier gives 0 for an unknown drawable name,
                                            // which leaves the cell image empty.
                                            int imageResource = activity.getResources().getIdentifier(mSlots.get(i).pngName, "drawable", activity.getPackageName());
                                            mSlotsImages.get(i - dif).image.setImageResource(imageResource);
                                            mSlotsImages.get(i - dif).background.setBackgroundResource(R.drawable.ic_inv_slot_used);
                                        }
                                    }
                                    // Same orientation rule as the detail panel: rendered
                                    // non-plate pictures are turned 180 degrees, and drawables and
                                    // plates are upright.
                                    if (mSlots.get(i).snapshotType != TypesRender.TYPE_RENDER_NUMBER.ordinal() && mSlots.get(i).isPngOrNo == 0)
                                        mSlotsImages.get(i - dif).image.setRotation(180);
                                    else
                                        mSlotsImages.get(i - dif).image.setRotation(0);
                                } else {
                                    mSlotsImages.get(i - dif).image.setImageBitmap(null);
                                    mSlotsImages.get(i - dif).image.setClickable(true);
                                    mSlotsImages.get(i - dif).background.setBackgroundResource(R.drawable.ic_inv_slot);
                                }
                                // For non-inventory types the label shows the "worn" caption when
                                // statusUse is above 0. For inventory items it shows the amount
                                // when it is non-zero, for example "5", and is hidden for 0.
                                if (mSlots.get(i).type != Types.TYPE_ITEMS_INVENTORY.ordinal()) {
                                    if (mSlots.get(i).statusUse > 0) {
                                        mSlotsImages.get(i - dif).text.setVisibility(View.VISIBLE);
                                        mSlotsImages.get(i - dif).text.setText("НАДЕТ");
                                    } else {
                                        mSlotsImages.get(i - dif).text.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    if (mSlots.get(i).type == Types.TYPE_ITEMS_INVENTORY.ordinal()) {
                                        if (mSlots.get(i).amount != 0) {
                                            mSlotsImages.get(i - dif).text.setVisibility(View.VISIBLE);
                                            mSlotsImages.get(i - dif).text.setText(String.valueOf(mSlots.get(i).amount));
                                        } else {
                                            mSlotsImages.get(i - dif).text.setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        mSlotsImages.get(i - dif).text.setVisibility(View.INVISIBLE);
                                    }

                                }


                            } else {
                                mSlotsImages.get(i - dif).image.setImageBitmap(null);
                                mSlotsImages.get(i - dif).image.setClickable(false);
                                mSlotsImages.get(i - dif).background.setBackgroundResource(R.drawable.ic_inv_slot_unused);
                                mSlotsImages.get(i - dif).text.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Empties one slot in the model by storing a TYPE_ITEMS_NONE entry. Like every per-slot
     * update, it does not redraw; a later call with slot id -1 does.
     */
    public void setNullSlot(int SlotID) {
        updateSlotsInfo(SlotID, Types.TYPE_ITEMS_NONE.ordinal(), 0,
                0, 0.0f, 0.0f,
                0.0f, 0.0f,
                "", "", 0, "");
    }

    /**
     * SlotID -1 is a redraw signal for the current page. Any other id replaces that model entry,
     * and ArrayList.set throws if the id is outside 0..maxSlots-1. A typeItem matching none of the
     * branches stores nothing.
     */
    public void updateSlotsInfo(final int SlotID, final int typeItem, final int amount,
                                final int skinID, final float skinX, final float skinY,
                                final float skinZ, final float skinZoom, final String caption,
                                final String info, final int isPngOrNo, String pngName) {

        Log.d("AXL", "updateSlotInfo id: " + SlotID + " caption: " + caption + " info: " + info);

        if (SlotID != -1) {
            // The non-png entries differ by type in the fifth argument: 2 for skins, 3 for
            // accessories, SIM cards, tune parts and inventory items, and 4 for plates. Every png
            // entry stores 0 there and drops the model id and coordinates in favour of pngName.
            if (typeItem == Types.TYPE_ITEMS_ACCESSORIES.ordinal()) {
                if (isPngOrNo == 0) {
                    Log.d("AXL", "updateSlotsInfo is not png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, 0, amount, 3, skinID, skinX, skinY, skinZ, skinZoom, 1, caption, info, "", 0, ""));
                } else {
                    Log.d("AXL", "updateSlotsInfo is png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, 0, amount, 0, 0, 0, 0, 0, 0, 1, caption, info, "", 1, pngName));
                }
            } else if (typeItem == Types.TYPE_ITEMS_SKINS.ordinal()) {
                if (isPngOrNo == 0) {
                    Log.d("AXL", "updateSlotsInfo is not png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, 0, amount, 2, skinID, skinX, skinY, skinZ, skinZoom, 1, caption, info, "", 0, ""));
                } else {
                    Log.d("AXL", "updateSlotsInfo is png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, 0, amount, 0, 0, 0, 0, 0, 0, 1, caption, info, "", 1, pngName));
                }
            } else if (typeItem == Types.TYPE_ITEMS_SIM_CARD.ordinal()) {
                if (isPngOrNo == 0) {
                    Log.d("AXL", "updateSlotsInfo is not png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, 0, amount, 3, skinID, skinX, skinY, skinZ, skinZoom, 1, caption, info, "", 0, ""));
                } else {
                    Log.d("AXL", "updateSlotsInfo is png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, 0, amount, 0, 0, 0, 0, 0, 0, 1, caption, info, "", 1, pngName));
                }
            } else if (typeItem == Types.TYPE_ITEMS_VEHICLE_TUNE.ordinal()) {
                if (isPngOrNo == 0) {
                    Log.d("AXL", "updateSlotsInfo is not png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, 0, amount, 3, skinID, skinX, skinY, skinZ, skinZoom, 1, caption, info, "", 0, ""));
                } else {
                    Log.d("AXL", "updateSlotsInfo is png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, 0, amount, 0, 0, 0, 0, 0, 0, 1, caption, info, "", 1, pngName));
                }
            } else if (typeItem == Types.TYPE_ITEMS_INVENTORY.ordinal()) {
                // For inventory items the amount goes in the third constructor argument. For every
                // other type it goes in the fourth.
                if (isPngOrNo == 0) {
                    Log.d("AXL", "updateSlotsInfo is not png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, amount, 0, 3, skinID, skinX, skinY, skinZ, skinZoom, 1, caption, info, "", 0, ""));
                } else {
                    Log.d("AXL", "updateSlotsInfo is png");
                    mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, amount, 0, 0, 0, 0, 0, 0, 0, 1, caption, info, "", 1, pngName));
                }
            } else if (typeItem == Types.TYPE_ITEMS_VEHICLE_NUMBER.ordinal()) {
                // The plate text is taken from info, from just after the first space up to the
                // first newline. For example, "X 123\nrest" gives "123". info must contain a
                // newline, and its first space must come before that newline, or substring throws.
// Номер берётся от первого пробела до первого перевода строки
                int start = info.indexOf(' ');
                int end = info.indexOf('\n');
                String substring = info.substring(start + 1, end);
                System.out.println("Найденная подстрока: " + substring);
                // Plates always take the render path. isPngOrNo and pngName are ignored for this
                // type, and the extracted text is passed as the fourteenth argument.
                mSlots.set(SlotID, new SlotInfo(SlotID, typeItem, 0, 0, 4, skinID, skinX, skinY, skinZ, skinZoom, 1, caption, info, substring, 0, ""));
            } else if (typeItem == Types.TYPE_ITEMS_NONE.ordinal()) {
                // A NONE entry ignores every other argument and stores zeros and empty strings, so
                // a cleared slot keeps no caption, info or picture data.
                mSlots.set(SlotID, new SlotInfo(SlotID, Types.TYPE_ITEMS_NONE.ordinal(), 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 0, ""));
            }
        } else {
            // Uses the field page, so the redraw shows whatever page the user is on when the
            // signal arrives.
            changePage(page);
        }
    }

    /**
     * AccSlotID -1 redraws the whole accessory row. Any other id must be 0..9, the size clearAcs
     * gives the list, and the new entry is marked used right after it is stored.
     */
    public void updateAcsSlotsInfo(final int AccSlotID, final int skinID, final float skinX, final float skinY,
                                   final float skinZ, final float skinZoom, final String caption, final String info) {
        Log.d("AXL", "updateAcsSlotsInfo acsslot:" + AccSlotID + " caption: " + caption + " info: " + info);
        if (AccSlotID != -1) {
            Log.d("AXL", "updateAcsSlotsInfo accslot!=-1");
            mAcsSlots.set(AccSlotID, new SlotAcsInfo(AccSlotID, 3, skinID, skinX, skinY, skinZ, skinZoom, caption, info));
            mAcsSlots.get(AccSlotID).setIsSlotUsed(1);
        } else {
            Log.d("AXL", "updateAcsSlotsInfo accslot==-1");
            changeAcs();
        }
    }

    /**
     * Walks all ten accessory slots. Occupied ones with a non-zero modelId are rendered, rotated
     * and marked used; the rest are shown empty. The loop bound is fixed at 10 and relies on
     * clearAcs having created ten entries.
     */
    private void changeAcs() {
        for (int i = 0; i < 10; i++) {
            Log.d("AXL", "changeacs id: " + i + " isslotused: " + mAcsSlots.get(i).isSlotUsed);
            if (mAcsSlots.get(i).isSlotUsed == 1 && mAcsSlots.get(i).modelId != 0) {
                final int finalI = i;
                NvEventQueueActivity.getInstance().getSnapShotHelper().RequestSnapShot(mAcsSlots.get(i).snapshotType, mAcsSlots.get(i).modelId,
                        0, 0, mAcsSlots.get(i).x, mAcsSlots.get(i).y,
                        mAcsSlots.get(i).z, mAcsSlots.get(i).zoom,
                        mAcsSlots.get(i).isSlotUsed, 0, "", 0, new SnapShotHelper.SnapShotListener() {
                            @Override
                            public void OnRenderComplete(Bitmap bitmap, int renderPage, int renderValue) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // If the slot was emptied before the bitmap arrived, for
                                        // example by clearAcs during a new show, the late image is
                                        // discarded.
                                        if (mAcsSlots.get(finalI).isSlotUsed == 1) {
                                            mSlotsAcsImage.get(finalI).setImageBitmap(bitmap);
                                        }
                                    }
                                });
                            }
                        });
                // Rotation and the used background are applied at once, before the render
                // completes, so the cell looks occupied while its picture is still pending.
                mSlotsAcsImage.get(i).setRotation(180);
                mSlotsAcsBg.get(i).setBackgroundResource(R.drawable.ic_inv_slot_used);
            } else {
                mSlotsAcsImage.get(i).setImageBitmap(null);
                mSlotsAcsBg.get(i).setBackgroundResource(R.drawable.ic_inv_slot);
            }

        }
    }

    /**
     * Values are shown as given, with no clamping: hp 75 shows "75%", and money 500 shows "500 ₽"
     * with a space before the sign. donate is shown as a bare number.
     */
    public void setInfo(int hp, int satiety, int hunger, int money, int donate) {
        mHPText.setText(hp + "%");
        mSatietyText.setText(satiety + "%");
        mHungerText.setText(hunger + "%");
        mMoneyText.setText(money + " ₽");
        mDonateText.setText(String.valueOf(donate));
    }

    /**
     * Rebuilds exactly ten unused accessory entries and resets every accessory cell view. It must
     * run before updateAcsSlotsInfo, since that method can only replace entries that already
     * exist.
     */
    public void clearAcs() {
        Log.d("AXL", "clearAcs");
        mAcsSlots.clear();
        for (int i = 0; i < 10; i++) {
            mAcsSlots.add(new SlotAcsInfo(i, 0, -1, 0.0f, 0.0f, 0.0f, 0.0f, "", ""));
            mAcsSlots.get(i).setIsSlotUsed(0);
        }

        for (int i = 0; i < mSlotsAcsBg.size(); i++)
            mSlotsAcsBg.get(i).setBackgroundResource(R.drawable.ic_inv_slot);

        for (int i = 0; i < mSlotsAcsImage.size(); i++)
            mSlotsAcsImage.get(i).setImageBitmap(null);

    }

    int delay = 1000;
    Runnable runnable;
    Handler handler = new Handler();

    /**
     * Rebuilds mSlots with maxSlots zeroed entries, type 0 being TYPE_ITEMS_NONE. If maxSlots is
     * still 0 the list stays empty, and any later updateSlotsInfo or changePage access fails.
     */
    public void clearInv() {
        mSlots.clear();
        for (int i = 0; i < maxSlots; i++) {
            mSlots.add(new SlotInfo(i, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 0, ""));
        }


        for (int i = 0; i < mSlotsImages.size(); i++) {
            mSlotsImages.get(i).background.setBackgroundResource(R.drawable.ic_inv_slot);
            mSlotsImages.get(i).image.setImageBitmap(null);
            mSlotsImages.get(i).image.setImageResource(0);
        }

    }

    private int maxPages = 0;
    private int maxSlots = 0;

    /**
     * 1-based current page, set to 1 by defaultValues and moved only by the arrow buttons.
     */
    private int page;

    /**
     * Slot id of the picked inventory slot, already including the page offset, so it stays valid
     * after paging.
     */
    private int iSlot = 0;
    /**
     * Position 0..9 of the picked accessory in the accessory lists.
     */
    private int iSlotAcs = 0;
    /**
     * Ordinal of the pending Actions value, or -1 when nothing is pending.
     */
    private int iAction = -1;
    /**
     * 1 when the detail panel last showed an inventory slot, 2 for an accessory, and 0 before any
     * panel has opened.
     */
    private int iInfoSlotKind = 0;
    private int bIsStartedSelection = 0;
    private int bIsStartedSelectionAcs = 0;

    /**
     * The first argument receives an Actions ordinal, and from and to are slot ids or accessory
     * indexes. Callers pass 0 for a side the action does not use.
     */
    public native void sendInfoButtonActions(int itemID, int from, int to);

    /**
     * Called by the close button and the shortcut icons after ACTION_CLOSE is sent. This class
     * does not call its own hide method at those points.
     */
    public native void hideInventory();

    /**
     * Item types are compared by ordinal with the int type values passed to updateSlotsInfo and
     * stored in SlotInfo, so reordering or inserting constants changes what every stored number
     * means.
     */
    enum Types {
        TYPE_ITEMS_NONE,
        TYPE_ITEMS_SKINS,
        TYPE_ITEMS_ACCESSORIES,
        TYPE_ITEMS_INVENTORY,
        TYPE_ITEMS_VEHICLE_TUNE,
        TYPE_ITEMS_VEHICLE_NUMBER,
        TYPE_ITEMS_SIM_CARD
    }

    /**
     * These ordinals match the bare numbers used as render types here. 2 is SKIN in
     * updateSlotsInfo, 3 is CAR and 4 is NUMBER. snapshotType 4 is the one render that is not
     * rotated.
     */
    enum TypesRender {
        TYPE_RENDER_NONE,
        TYPE_RENDER_OBJECT,
        TYPE_RENDER_SKIN,
        TYPE_RENDER_CAR,
        TYPE_RENDER_NUMBER,

    }

    /**
     * Each ordinal is the first argument sent to sendInfoButtonActions, so the order of these
     * constants is the numbering the native side receives, and reordering them changes every
     * action sent.
     */
    enum Actions {
        ACTION_USE_INV,
        ACTION_USE_ACS,

        ACTION_MOVE_ONLY_INV,
        ACTION_MOVE_ONLY_ACS,

        ACTION_MOVE_INV_TO_ACS,
        ACTION_MOVE_ACS_TO_INV,

        ACTION_DIVIDE,
        ACTION_COMBINE,

        ACTION_CLOSE,
    }
}
