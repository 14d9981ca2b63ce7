/*
 * A Fragment screen that inflates nbp_main_fragment, binds its widgets into a Views holder, shows
 * the manager's shared mainAdapter in a horizontal list, and turns button taps and scrolls near
 * the list end into SendResponse or HideResponse calls on the manager from NvEventQueueActivity.
 * The public Set* methods and UpdateSelectable are called to fill texts, progress, tints and item
 * images. Each of them does nothing while viewsList is null, that is before onCreateView or after
 * onDestroyView. Item images come either from ImagesDatabase or from SnapShotHelper renders, whose
 * callbacks hop back to the UI thread and check viewsList again before touching a view.
 */
package com.renvotix.game.ui.newbattlepass;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.R;
import com.renvotix.game.util.ButtonAnimator;
import com.renvotix.game.util.ImagesDatabase;
import com.renvotix.game.util.SnapShotHelper;
import com.nvidia.devtech.NvEventQueueActivity;

public class NbpMainFragment extends Fragment {
    public static final Companion Companion = new Companion();
    boolean loading;
    /**
     * Index in mainAdapter.Items of the row that UpdateSelectable last moved the selection to. It
     * starts at 0, so the first call treats row 0 as the previous selection.
     */
    int LastItem;
    /**
     * Item count at which the last page request was sent, starting at 0. The scroll listener skips
     * a count equal to it, so the same count is not requested again while it stays unchanged.
     */
    int LastResponse;
    public static final class Companion {
        /**
         * An empty argument Bundle is set, so getArguments() is non-null for the new fragment.
         */
        public final NbpMainFragment newInstance() {
            NbpMainFragment nbpMainFragment = new NbpMainFragment();
            nbpMainFragment.setArguments(new Bundle());
            return nbpMainFragment;
        }

    }
    /**
     * Holds the widgets of one inflated view, filled in onCreateView; mView is the inflated root
     * handed back to the fragment system.
     */
    public static class Views {
        View mView = null;
        TextView textTime;//nbp_main_time
        TextView textLvl;//nbp_main_lvl
        TextView textExp;//nbp_main_exp
        public TextView textNextItemHeader;//nbp_main_item_next_header
        TextView textPrize;//nbp_main_prize

        TextView premText;
        TextView textItemName;
        ImageView imageItem;//nbp_main_item_image
        public ImageView imageNextItem;//nbp_main_item_next_icon
        public ImageView imageNextPremItem;//nbp_main_item_next_prem_icon
        public ImageView bgNextItem;//nbp_main_item_next_bg
        public ImageView bgNextPremItem;//nbp_main_item_next_prem_bg
        ImageView imageBlur;//nbp_main_blur

        FrameLayout buttonPrem;//nbp_main_prem_btn
        FrameLayout buttonClose;//nbp_main_btn_close
        FrameLayout buttonTasks;//nbp_btn_tasks
        FrameLayout buttonExp;//nbp_btn_exp
        FrameLayout buttonStat;//nbp_btn_stat
        RecyclerView mRecyclerView;//nbp_main_view

        ProgressBar progressBar;
    }
    /**
     * Null until onCreateView and again after onDestroyView. Every setter checks it, so calls made
     * while no view exists are dropped.
     */
    public Views viewsList = null;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives this view, so the list is taken off it and can be released.
        viewsList.mRecyclerView.setAdapter(null);
        // From here on, every Set* method and every posted runnable or render callback sees null
        // and returns without touching the old widgets.
        viewsList = null;
    }
    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh holder each time, because a re-created view has new widget instances.
        viewsList = new Views();
        viewsList.mView = inflater.inflate(R.layout.nbp_main_fragment, container, false);
        // The blur backdrop gets its image by name from ImagesDatabase; SetBlur later only changes
        // its tint.
        ImagesDatabase.SetImage(viewsList.mView.findViewById(R.id.nbp_main_blur),"nbp_item_gold_blur",getContext());

        viewsList.mRecyclerView = viewsList.mView.findViewById(R.id.nbp_main_view);

        // Kept final so the scroll listener below can read the item count and the last visible
        // position from this same manager.
        final LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);

        viewsList.mRecyclerView.setLayoutManager(llm);
        // The adapter belongs to the manager rather than to this fragment, so its Items and their
        // selection flags survive view re-creation; onDestroyView detaches it again.
        viewsList.mRecyclerView.setAdapter(NvEventQueueActivity.getInstance().getNewBattlePassManager().mainAdapter);


        viewsList.premText = viewsList.mView.findViewById(R.id.nbp_prem_text);

        viewsList.textTime = viewsList.mView.findViewById(R.id.nbp_main_time);
        viewsList.textLvl = viewsList.mView.findViewById(R.id.nbp_main_lvl);
        viewsList.textExp = viewsList.mView.findViewById(R.id.nbp_main_exp);
        viewsList.textPrize = viewsList.mView.findViewById(R.id.nbp_main_prize);
        viewsList.textItemName = viewsList.mView.findViewById(R.id.nbp_main_item_name);
        viewsList.progressBar = viewsList.mView.findViewById(R.id.nbp_main_progress);
        viewsList.imageItem = viewsList.mView.findViewById(R.id.nbp_main_item_image);
        viewsList.imageNextItem = viewsList.mView.findViewById(R.id.nbp_main_item_next_icon);
        viewsList.imageNextPremItem = viewsList.mView.findViewById(R.id.nbp_main_item_next_prem_icon);
        viewsList.bgNextItem = viewsList.mView.findViewById(R.id.nbp_main_item_next_bg);
        viewsList.bgNextPremItem = viewsList.mView.findViewById(R.id.nbp_main_item_next_prem_bg);
        viewsList.textNextItemHeader = viewsList.mView.findViewById(R.id.nbp_main_item_next_header);
        viewsList.imageBlur = viewsList.mView.findViewById(R.id.nbp_main_blur);
        viewsList.buttonPrem = viewsList.mView.findViewById(R.id.nbp_main_prem_btn);
        // Each button gets a ButtonAnimator touch listener and a click listener. Clicks send
        // premium (0, 1, 0), tasks (1, 0, 0), exp (2, 0, 0) and stat (3, 0, 0) through
        // SendResponse, while close calls HideResponse instead.
        viewsList.buttonPrem.setOnTouchListener(new ButtonAnimator(getContext(),viewsList.buttonPrem));
        viewsList.buttonPrem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 1, 0);
            }
        });
        viewsList.buttonClose = viewsList.mView.findViewById(R.id.nbp_main_btn_close);
        viewsList.buttonClose.setOnTouchListener(new ButtonAnimator(getContext(),viewsList.buttonClose));
        viewsList.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().HideResponse();
            }
        });
        viewsList.buttonTasks = viewsList.mView.findViewById(R.id.nbp_btn_tasks);
        viewsList.buttonTasks.setOnTouchListener(new ButtonAnimator(getContext(),viewsList.buttonTasks));
        viewsList.buttonTasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(1, 0, 0);
            }
        });
        viewsList.buttonExp = viewsList.mView.findViewById(R.id.nbp_btn_exp);
        viewsList.buttonExp.setOnTouchListener(new ButtonAnimator(getContext(),viewsList.buttonExp));
        viewsList.buttonExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(2, 0, 0);
            }
        });
        viewsList.buttonStat = viewsList.mView.findViewById(R.id.nbp_btn_stat);
        viewsList.buttonStat.setOnTouchListener(new ButtonAnimator(getContext(),viewsList.buttonStat));
        viewsList.buttonStat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(3, 0, 0);
            }
        });
        // Paging: when the last visible row is within 3 of the end, the fragment asks the manager
        // for more rows with SendResponse(0, 4, count).
        viewsList.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = llm.getItemCount();
                int lastVisibleItem = llm.findLastVisibleItemPosition();

                // Example: with 20 rows loaded and last visible position 17, 20 - 3 = 17 <= 17,
                // and 20 differs from LastResponse, so the check below runs.
                if (totalItemCount - 3 <= lastVisibleItem && (totalItemCount != LastResponse)) {
                    // request the next page only when the loaded count is a multiple of 10
                    boolean multipleOfTen = false;
                    // Matches only the counts 10, 20, ... 990, because i runs from 1 to 99. A
                    // count such as 25, or any count of 1000 or more, sends nothing.
                    for(int i = 1; i < 100; i++){
                        if(i*10 == totalItemCount){
                            multipleOfTen = true;
                            break;
                        }
                    }
                    if(multipleOfTen){
                        NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 4, totalItemCount);
                        // Remembered so that further scroll events at the same count don't send
                        // again; for 20 rows it stays 20 until more rows arrive.
                        LastResponse = totalItemCount;
                    }
                }
            }
        });
        return viewsList.mView;
    }
    /**
     * Fills the header texts and the progress. exp and max go both into the text and into the bar;
     * for example, 40 and 100 give "40 / 100 очков".
     */
    public void SetUp(String time, String lvl, int exp, int max, String prize){
        if(viewsList != null){
            viewsList.textTime.setText(time);
            viewsList.textLvl.setText(lvl);
            viewsList.textExp.setText(exp + " / " + max + " очков");
            // The max is set before the progress because ProgressBar clamps progress to its
            // current max. With an old max of 50, setting 80 first would stick at 50.
            viewsList.progressBar.setMax(max);
            viewsList.progressBar.setProgress(exp);
            viewsList.textPrize.setText(prize);
        }
    }
    public void SetItemName(String name){
        if(viewsList != null){
            viewsList.textItemName.setText(name);
        }
    }
    public void SetItemText(String text){
        if(viewsList != null){
            viewsList.premText.setText(text);
        }
    }
    /**
     * Shows a static icon for the main item: ImagesDatabase.Get maps res to a drawable, which then
     * fades in over 300 ms.
     */
    public void SetIcon(int res){
        if(viewsList != null){
            viewsList.imageItem.setVisibility(View.VISIBLE);
            // Clearing the tag cancels any render still pending from SetIcon(int, int), because
            // that callback applies its bitmap only while the tag still holds its own request
            // object.
            viewsList.imageItem.setTag(null);
            viewsList.imageItem.clearAnimation();
            viewsList.imageItem.setAlpha(0);
            // The image is set on a later pass of the UI loop; the view may be destroyed by then,
            // hence the null check inside.
            viewsList.imageItem.post(new Runnable() {
                @Override
                public void run() {
                    if(viewsList != null){
                        viewsList.imageItem.setImageResource(ImagesDatabase.Get(res));
                        viewsList.imageItem.animate().alpha(1).setDuration(300);
                    }
                }
            });
        }
    }
    public void SetHeader(String text){
        if(viewsList != null){
            viewsList.textNextItemHeader.setText(text);
        }
    }
    /**
     * Like SetIcon(int), but the icon is rendered through SnapShotHelper with renderType, and the
     * bitmap arrives later through a listener.
     */
    public void SetIcon(int renderType, int icon){
        if(viewsList != null){
            viewsList.imageItem.setVisibility(View.VISIBLE);
            viewsList.imageItem.clearAnimation();
            viewsList.imageItem.setAlpha(0);
            // The image's tag names its latest request, so the render of an item selected before
            // another is dropped.
            final Object request = new Object();
            viewsList.imageItem.setTag(request);
            viewsList.imageItem.post(new Runnable() {
                @Override
                public void run() {
                    // The host context is cast to NvEventQueueActivity, so this fragment must be
                    // attached to one. The request uses the same argument list as SetNextIcon.
                    if(viewsList != null){
                        ((NvEventQueueActivity)getContext()).getSnapShotHelper().RequestSnapShot(renderType, icon, 1, 1, 20, 180, 45, 0.78f, 0, 0,"", 1, new SnapShotHelper.SnapShotListener(){

                            @Override
                            public void OnRenderComplete(final Bitmap bitmap, final int page, final int slot) {
                                // The render result is posted to the UI thread before any view is
                                // touched.
                                NvEventQueueActivity.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(viewsList != null && viewsList.imageItem.getTag() == request){
                                            viewsList.imageItem.setImageBitmap(bitmap);
                                            viewsList.imageItem.clearAnimation();
                                            viewsList.imageItem.animate().alpha(1).setDuration(300);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }
    }
    /**
     * rare 0, 1 and 2 pick none, purple and red, and any other value picks gold. The blur and the
     * prem button always get the same tint.
     */
    public void SetBlur(int rare){
        if(viewsList != null){
            viewsList.imageBlur.setImageTintList(rare == 0 ? getContext().getResources().getColorStateList(R.color.nbp_none_blur) : rare == 1 ? getContext().getResources().getColorStateList(R.color.nbp_purple_blur) : rare == 2 ? getContext().getResources().getColorStateList(R.color.nbp_red_blur) : getContext().getResources().getColorStateList(R.color.nbp_gold_blur));
            viewsList.buttonPrem.setBackgroundTintList(rare == 0 ? getContext().getResources().getColorStateList(R.color.nbp_none_blur) : rare == 1 ? getContext().getResources().getColorStateList(R.color.nbp_purple_blur) : rare == 2 ? getContext().getResources().getColorStateList(R.color.nbp_red_blur) : getContext().getResources().getColorStateList(R.color.nbp_gold_blur));
        }
    }
    /**
     * Moves the selection to row item. The previous row LastItem has itemSelect and premItemSelect
     * cleared and is redrawn, then row item is redrawn and becomes LastItem. No flag is set on the
     * new row here. Example: LastItem 2 and item 5 clear row 2, redraw rows 2 and 5, and make
     * LastItem 5; calling again with 5 only redraws row 5.
     */
    public void UpdateSelectable(int item){
        if(viewsList != null){
            if(LastItem != item){
                // LastItem must still be a valid index into Items, since List.get throws for an
                // index out of range.
                NvEventQueueActivity.getInstance().getNewBattlePassManager().mainAdapter.Items.get(LastItem).itemSelect = 0;
                NvEventQueueActivity.getInstance().getNewBattlePassManager().mainAdapter.Items.get(LastItem).premItemSelect = 0;
                NvEventQueueActivity.getInstance().getNewBattlePassManager().mainAdapter.notifyItemChanged(LastItem);
            }
            NvEventQueueActivity.getInstance().getNewBattlePassManager().mainAdapter.notifyItemChanged(item);
            LastItem = item;
        }
    }
    /**
     * Sets the free and premium next-item backgrounds from rare and premRare with the same mapping
     * as SetBlur: 0 none, 1 purple, 2 red, any other value gold.
     */
    public void SetNextBackground(NbpMainItem nbpMainItem){
        if(viewsList != null){
            viewsList.bgNextItem.setImageResource(nbpMainItem.rare == 0 ? R.drawable.nbp_item_none_bg : nbpMainItem.rare == 1 ? R.drawable.nbp_item_purple_bg :  nbpMainItem.rare == 2 ? R.drawable.nbp_item_red_bg : R.drawable.nbp_item_gold_bg);
            viewsList.bgNextPremItem.setImageResource(nbpMainItem.premRare == 0 ? R.drawable.nbp_item_none_bg : nbpMainItem.premRare == 1 ? R.drawable.nbp_item_purple_bg :  nbpMainItem.premRare == 2 ? R.drawable.nbp_item_red_bg : R.drawable.nbp_item_gold_bg);
        }
    }
    /**
     * Fills the two next-item images independently. Each slot uses a static ImagesDatabase image
     * when its render type is RENDER_TYPE_NONE and a SnapShotHelper render otherwise. Every path
     * starts at alpha 0 and fades to 1 over 300 ms.
     */
    public void SetNextIcon(NbpMainItem nbpMainItem){
        if(viewsList != null) {
            if(nbpMainItem.renderType == SnapShotHelper.RENDER_TYPE_NONE){
                viewsList.imageNextItem.setVisibility(View.VISIBLE);
                viewsList.imageNextItem.clearAnimation();
                viewsList.imageNextItem.setAlpha(0);
                // Static path: the drawable is set at once, with no post or callback.
                viewsList.imageNextItem.setImageResource(ImagesDatabase.Get(nbpMainItem.icon));
                viewsList.imageNextItem.animate().alpha(1).setDuration(300);

            }else {
                viewsList.imageNextItem.setVisibility(View.VISIBLE);
                viewsList.imageNextItem.clearAnimation();
                viewsList.imageNextItem.setAlpha(0);
                // Render path: the request is posted and its callback hops to the UI thread. Both
                // steps check viewsList again, because the view can be destroyed in between.
                viewsList.imageNextItem.post(new Runnable() {
                    @Override
                    public void run() {
                        if(viewsList != null){
                            ((NvEventQueueActivity)getContext()).getSnapShotHelper().RequestSnapShot(nbpMainItem.renderType, nbpMainItem.icon, 1, 1, 20, 180, 45, 0.78f, 0, 0,"", 1, new SnapShotHelper.SnapShotListener(){

                                @Override
                                public void OnRenderComplete(final Bitmap bitmap, final int page, final int slot) {
                                    NvEventQueueActivity.getInstance().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(viewsList != null){
                                                viewsList.imageNextItem.setImageBitmap(bitmap);
                                                viewsList.imageNextItem.clearAnimation();
                                                viewsList.imageNextItem.animate().alpha(1).setDuration(300);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
            if(nbpMainItem.renderPremType == SnapShotHelper.RENDER_TYPE_NONE){
                viewsList.imageNextPremItem.setVisibility(View.VISIBLE);
                viewsList.imageNextPremItem.clearAnimation();
                viewsList.imageNextPremItem.setAlpha(0);
                // The premium static image is set through ImagesDatabase.SetImage with the
                // context, instead of Get plus setImageResource.
                ImagesDatabase.SetImage(viewsList.imageNextPremItem, nbpMainItem.premIcon, getContext());
                viewsList.imageNextPremItem.animate().alpha(1).setDuration(300);

            }else {
                // Same render flow as the free slot, using renderPremType and premIcon.
                viewsList.imageNextPremItem.setVisibility(View.VISIBLE);
                viewsList.imageNextPremItem.clearAnimation();
                viewsList.imageNextPremItem.setAlpha(0);
                viewsList.imageNextPremItem.post(new Runnable() {
                    @Override
                    public void run() {
                        if(viewsList != null){
                            ((NvEventQueueActivity)getContext()).getSnapShotHelper().RequestSnapShot(nbpMainItem.renderPremType, nbpMainItem.premIcon, 1, 1, 20, 180, 45, 0.78f, 0, 0,"", 1, new SnapShotHelper.SnapShotListener(){

                                @Override
                                public void OnRenderComplete(final Bitmap bitmap, final int page, final int slot) {
                                    NvEventQueueActivity.getInstance().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(viewsList != null){
                                                viewsList.imageNextPremItem.setImageBitmap(bitmap);
                                                viewsList.imageNextPremItem.clearAnimation();
                                                viewsList.imageNextPremItem.animate().alpha(1).setDuration(300);
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
        }
    }
}
