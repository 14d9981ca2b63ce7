/*
 * Feeds the battle pass reward track to a RecyclerView, where each row pairs a free reward and a
 * premium reward taken from one NbpMainItem in Items. Binding picks rarity backgrounds and maps
 * each side's state and selection codes to view visibility. It also loads either a static drawable
 * or a snapshot rendered through the activity's SnapShotHelper. Taps on a reward's button call
 * SendResponse on the battle pass manager. Taps on a selectable area write the selection flags
 * into the item and push its name, rarity and icon to the manager's nbpMainFragment. Click
 * listeners capture the bound NbpMainItem, so they read its position and flags at tap time, not at
 * bind time.
 */
package com.renvotix.game.ui.newbattlepass;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.R;
import com.renvotix.game.util.ButtonAnimator;
import com.renvotix.game.util.ImagesDatabase;
import com.renvotix.game.util.SnapShotHelper;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.List;

public class NbpMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by getItemCount and binding; after changing it, the owner must notify the
     * adapter so that RecyclerView rebinds.
     */
    public List<NbpMainItem> Items;
    /**
     * Used for drawables and ButtonAnimator, and cast to NvEventQueueActivity for rendered icons,
     * so it must be that activity whenever a render type other than RENDER_TYPE_NONE is bound.
     */
    Context context;

    public NbpMainAdapter(List<NbpMainItem> Items, Context context) {
        this.Items = Items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nbp_main_fragment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        final NbpMainItem nbpMainItem = Items.get(position);
        // The position is stored on the item because the click listeners capture the item, not the
        // holder, and send this index.
        nbpMainItem.position = holder.getAdapterPosition();

        holder.textCount.setText(nbpMainItem.count);
        holder.textPremCount.setText(nbpMainItem.premCount);
        // headerlvl is zero-based on the item, so 0 is shown as "1".
        holder.textHeaderLvl.setText("" + (nbpMainItem.headerlvl + 1));

        SetBackground(holder, nbpMainItem);
        SetSelectable(holder, nbpMainItem);
        SetState(holder, nbpMainItem);

        // headerColor false selects nbp_tablvl_block and true selects nbp_tablvl_right.
        if(!nbpMainItem.headerColor) holder.headerBg.setBackground(ContextCompat.getDrawable(context, R.drawable.nbp_tablvl_block));
        else holder.headerBg.setBackground(ContextCompat.getDrawable(context, R.drawable.nbp_tablvl_right));

        // RENDER_TYPE_NONE means the icon is looked up through ImagesDatabase; any other type asks
        // SnapShotHelper to render it.
        if(nbpMainItem.renderType == SnapShotHelper.RENDER_TYPE_NONE) SetIcon(holder.icItem, nbpMainItem.icon);
        else SetIcon(holder.icItem, nbpMainItem.renderType, nbpMainItem.icon);

        if(nbpMainItem.renderPremType == SnapShotHelper.RENDER_TYPE_NONE) SetIcon(holder.icPremItem, nbpMainItem.premIcon);
        else SetIcon(holder.icPremItem, nbpMainItem.renderPremType, nbpMainItem.premIcon);

        // Listeners are recreated on every bind, replacing those set for the item this recycled
        // holder showed before.
        holder.btnItem.setOnTouchListener(new ButtonAnimator(context, holder.btnItem));
        holder.btnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The free reward button uses second argument 2 and the premium button below uses
                // 3, both with the item's stored position.
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 2, nbpMainItem.position);
            }
        });

        holder.btnPremItem.setOnTouchListener(new ButtonAnimator(context, holder.btnPremItem));
        holder.btnPremItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 3, nbpMainItem.position);
            }
        });

        holder.btnSelectItem.setOnTouchListener(new ButtonAnimator(context, holder.btnSelectItem));
        holder.btnSelectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the free side as chosen; SetSelectable reads these flags on the next bind,
                // and the premium handler below sets the opposite pair.
                nbpMainItem.itemSelect = 1;
                nbpMainItem.premItemSelect = 0;
                // The label depends only on the premium state, in both handlers: "Купить премиум"
                // when premState is 2, and "Купить опыт" for every other value.
                if(nbpMainItem.premState != 2) NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetItemText("Купить опыт");
                else NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetItemText("Купить премиум");

                NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetBlur(nbpMainItem.rare);
                NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetItemName(nbpMainItem.name);

                // The same static-or-rendered choice as in binding, made for the fragment's icon.
                if(nbpMainItem.renderType == SnapShotHelper.RENDER_TYPE_NONE) NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetIcon(nbpMainItem.icon);
                else NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetIcon(nbpMainItem.renderType, nbpMainItem.icon);

                NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.UpdateSelectable(nbpMainItem.position);
            }
        });

        holder.btnSelectPremItem.setOnTouchListener(new ButtonAnimator(context, holder.btnSelectPremItem));
        holder.btnSelectPremItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nbpMainItem.itemSelect = 0;
                nbpMainItem.premItemSelect = 1;
                if(nbpMainItem.premState != 2) NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetItemText("Купить опыт");
                else NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetItemText("Купить премиум");

                // The premium side uses premRare, premName, renderPremType and premIcon in place
                // of the free fields.
                NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetBlur(nbpMainItem.premRare);
                NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetItemName(nbpMainItem.premName);

                if(nbpMainItem.renderPremType == SnapShotHelper.RENDER_TYPE_NONE) NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetIcon(nbpMainItem.premIcon);
                else NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetIcon(nbpMainItem.renderPremType, nbpMainItem.premIcon);

                NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.UpdateSelectable(nbpMainItem.position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Items.size();
    }

    /**
     * Looks every row view up once at creation, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textCount, textPremCount, textHeaderLvl;
        ImageView bgItem, bgPremItem, icItem, icPremItem;
        ImageView blockedItem, succesItemIcon, blockedItemIcon;
        ImageView blockedPremItem, succesPremItemIcon, blockedPremItemIcon;
        ImageView btnItemImage, btnPremItemImage;
        FrameLayout btnItem, btnPremItem, headerBg, btnSelectItem, btnSelectPremItem;

        public ViewHolder(View view) {
            super(view);
            textCount = view.findViewById(R.id.nbp_item_count);
            textPremCount = view.findViewById(R.id.nbp_premitem_count);
            textHeaderLvl = view.findViewById(R.id.nbp_item_header);
            headerBg = view.findViewById(R.id.nbp_item_header_bg);
            bgItem = view.findViewById(R.id.nbp_item_bg);
            bgPremItem = view.findViewById(R.id.nbp_premitem_bg);
            icItem = view.findViewById(R.id.nbp_item_ic);
            icPremItem = view.findViewById(R.id.nbp_premitem_ic);
            blockedItem = view.findViewById(R.id.nbp_item_block_bg);
            blockedPremItem = view.findViewById(R.id.nbp_premitem_block_bg);
            blockedItemIcon = view.findViewById(R.id.nbp_item_blocked_ic);
            blockedPremItemIcon = view.findViewById(R.id.nbp_premitem_blocked_ic);
            succesItemIcon = view.findViewById(R.id.nbp_item_succes_ic);
            succesPremItemIcon = view.findViewById(R.id.nbp_premitem_succes_ic);
            btnItem = view.findViewById(R.id.nbp_item_btn);
            btnPremItem = view.findViewById(R.id.nbp_premitem_btn);
            btnItemImage = view.findViewById(R.id.nbp_item_btn_image);
            btnPremItemImage = view.findViewById(R.id.nbp_premitem_btn_image);
            btnSelectItem = view.findViewById(R.id.nbp_item_selectable);
            btnSelectPremItem = view.findViewById(R.id.nbp_premitem_selectable);
        }
    }

    /**
     * Each state code sets all four views of a side: 0 shows the overlay with the success icon, 1
     * hides everything but keeps the space of the overlay and icons, 2 shows the overlay with the
     * blocked icon, and 3 shows only the button. A code outside 0 to 3 changes nothing, so a
     * recycled holder keeps the previous item's visibility.
     */
    private void SetState(ViewHolder holder, NbpMainItem nbpMainItem) {
        if(nbpMainItem.state == 0) {
            holder.blockedItem.setVisibility(View.VISIBLE);
            holder.btnItem.setVisibility(View.GONE);
            holder.blockedItemIcon.setVisibility(View.GONE);
            holder.succesItemIcon.setVisibility(View.VISIBLE);
        }
        else if(nbpMainItem.state == 1) {
            holder.blockedItem.setVisibility(View.INVISIBLE);
            holder.btnItem.setVisibility(View.GONE);
            holder.blockedItemIcon.setVisibility(View.INVISIBLE);
            holder.succesItemIcon.setVisibility(View.INVISIBLE);
        }
        else if(nbpMainItem.state == 2) {
            holder.blockedItem.setVisibility(View.VISIBLE);
            holder.btnItem.setVisibility(View.GONE);
            holder.blockedItemIcon.setVisibility(View.VISIBLE);
            holder.succesItemIcon.setVisibility(View.GONE);
        }
        else if(nbpMainItem.state == 3) {
            holder.blockedItem.setVisibility(View.GONE);
            holder.btnItem.setVisibility(View.VISIBLE);
            holder.blockedItemIcon.setVisibility(View.GONE);
            holder.succesItemIcon.setVisibility(View.GONE);
        }

        // The same four codes, applied to the premium side's views from premState.
        if(nbpMainItem.premState == 0) {
            holder.blockedPremItem.setVisibility(View.VISIBLE);
            holder.btnPremItem.setVisibility(View.GONE);
            holder.blockedPremItemIcon.setVisibility(View.GONE);
            holder.succesPremItemIcon.setVisibility(View.VISIBLE);
        }
        else if(nbpMainItem.premState == 1) {
            holder.blockedPremItem.setVisibility(View.INVISIBLE);
            holder.btnPremItem.setVisibility(View.GONE);
            holder.blockedPremItemIcon.setVisibility(View.INVISIBLE);
            holder.succesPremItemIcon.setVisibility(View.INVISIBLE);
        }
        else if(nbpMainItem.premState == 2) {
            holder.blockedPremItem.setVisibility(View.VISIBLE);
            holder.btnPremItem.setVisibility(View.GONE);
            holder.blockedPremItemIcon.setVisibility(View.VISIBLE);
            holder.succesPremItemIcon.setVisibility(View.GONE);
        }
        else if(nbpMainItem.premState == 3) {
            holder.blockedPremItem.setVisibility(View.GONE);
            holder.btnPremItem.setVisibility(View.VISIBLE);
            holder.blockedPremItemIcon.setVisibility(View.GONE);
            holder.succesPremItemIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Neither flag value shows the count: on the free side 0 removes it from the layout and 1
     * keeps its space, and the premium side is the other way round. Other values leave the
     * recycled holder's visibility as it was.
     */
    private void SetSelectable(ViewHolder holder, NbpMainItem nbpMainItem) {
        if(nbpMainItem.itemSelect == 0) holder.textCount.setVisibility(View.GONE);
        else if(nbpMainItem.itemSelect == 1) holder.textCount.setVisibility(View.INVISIBLE);

        if(nbpMainItem.premItemSelect == 0) holder.textPremCount.setVisibility(View.INVISIBLE);
        else if(nbpMainItem.premItemSelect == 1) holder.textPremCount.setVisibility(View.GONE);
    }

    /**
     * Rarity 0 maps to none, 1 to purple and 2 to red, and every other value, e.g. 3 or 7, falls
     * through to gold, for both the card and its button image.
     */
    private void SetBackground(ViewHolder holder, NbpMainItem nbpMainItem) {
        holder.bgItem.setImageResource(nbpMainItem.rare == 0 ? R.drawable.nbp_item_none_bg : (nbpMainItem.rare == 1 ? R.drawable.nbp_item_purple_bg : (nbpMainItem.rare == 2 ? R.drawable.nbp_item_red_bg : R.drawable.nbp_item_gold_bg)));
        holder.bgPremItem.setImageResource(nbpMainItem.premRare == 0 ? R.drawable.nbp_item_none_bg : (nbpMainItem.premRare == 1 ? R.drawable.nbp_item_purple_bg : (nbpMainItem.premRare == 2 ? R.drawable.nbp_item_red_bg : R.drawable.nbp_item_gold_bg)));
        holder.btnItemImage.setImageResource(nbpMainItem.rare == 0 ? R.drawable.nbp_none_btn_bg : (nbpMainItem.rare == 1 ? R.drawable.nbp_purple_btn_bg : (nbpMainItem.rare == 2 ? R.drawable.nbp_red_btn_bg : R.drawable.nbp_gold_btn_bg)));
        holder.btnPremItemImage.setImageResource(nbpMainItem.premRare == 0 ? R.drawable.nbp_none_btn_bg : (nbpMainItem.premRare == 1 ? R.drawable.nbp_purple_btn_bg : (nbpMainItem.premRare == 2 ? R.drawable.nbp_red_btn_bg : R.drawable.nbp_gold_btn_bg)));
    }

    /**
     * Resets what a recycled holder may carry, a pending render included, then fades the static
     * image in from alpha 0 over 300 ms.
     */
    private void SetIcon(ImageView image, int icon) {
        image.setVisibility(View.VISIBLE);
        image.setTag(null);
        image.clearAnimation();
        image.setAlpha(0.0f);
        image.setImageResource(ImagesDatabase.Get(icon));
        image.animate().alpha(1.0f).setDuration(300);
    }

    /**
     * The image stays at alpha 0 until OnRenderComplete applies the bitmap, so a render that never
     * completes leaves it transparent.
     */
    private void SetIcon(ImageView image, int renderType, int icon) {
        image.setVisibility(View.VISIBLE);
        image.clearAnimation();
        image.setAlpha(0.0f);
        // The view's tag names its latest request, so a render that arrives after the recycled
        // row was bound to another item is dropped.
        final Object request = new Object();
        image.setTag(request);

        // Posting defers the request to the view's message queue, so it runs after the current
        // bind returns.
        image.post(new Runnable() {
            @Override
            public void run() {
                ((NvEventQueueActivity)context).getSnapShotHelper().RequestSnapShot(renderType, icon, 1, 1,
                        20, 180, 45, 0.78f, 0,
                        0, "", 1, new SnapShotHelper.SnapShotListener() {
                @Override
                public void OnRenderComplete(Bitmap bitmap, int page, int slot) {
                    // Views may only be changed on the UI thread, so the result is applied through
                    // runOnUiThread whatever thread delivers it.
                    NvEventQueueActivity.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(image.getTag() != request) return;
                            image.setImageBitmap(bitmap);
                            // The fade starts only here, after the bitmap is set, so the row fades
                            // in from the alpha 0 set when the request was made.
                            image.clearAnimation();
                            image.animate().alpha(1.0f).setDuration(300);
                        }
                    });
                }
            });
            }
        });
    }
}
