/*
 * Drives a full-screen battle pass panel whose pages are fragments swapped into one frame, filled
 * by calls that add, update or clear items. A caller must run onCreateView first, since it builds
 * the lists, adapters and fragment instances that every other method uses. Each Show…Page call
 * shows the panel if needed, removes all current fragments, puts its own fragment into the frame
 * and then posts a SetUp call. Data calls that reach fragments are posted to the panel's view and
 * dropped if the panel is hidden by then. User choices go back out through the native
 * SendResponse.
 */
package com.renvotix.game.ui.newbattlepass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.renvotix.game.R;
import com.renvotix.game.ui.AndroidUI;
import com.renvotix.game.util.SnapShotHelper;
import com.renvotix.launcher.Utils;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.ArrayList;
import java.util.List;

public class NewBattlePassManager extends AndroidUI {

    public NbpMainAdapter mainAdapter;
    public NbpStatAdapter statAdapter;
    public NbpTasksAdapter tasksAdapter;
    public List<NbpMainItem> mainList;
    public List<NbpStatItem> statList;
    public List<NbpTasksItem> tasksList;

    public NbpMainFragment nbpMainFragment;
    public NbpRouletteFragment nbpRouletteFragment;
    public NbpTasksFragment nbpTasksFragment;
    public NbpExpFragment nbpExpFragment;
    public NbpCaseFragment nbpCaseFragment;
    public NbpStatFragment nbpStatFragment;


    /**
     * The field initializer runs after the super constructor returns, so it receives whatever
     * mContextUI that constructor left.
     */
    public NbpPrizeManager nbpPrizeManager = new NbpPrizeManager(mContextUI);

    public NbpDialogManager nbpDialogManager = null;
    /**
     * Chooses in ShowPrize between animating the roulette and opening the prize dialog at once.
     */
    boolean isRoll;
    /**
     * Level parsed by the last main, tasks or exp page call; AddBPItem and UpdateBPItem compare
     * item levels against it.
     */
    int level;

    public NewBattlePassManager(NvEventQueueActivity ctx){
        super(ctx);
        nbpDialogManager = new NbpDialogManager(ctx);
    }

    /**
     * The isShow guard keeps a visible panel from being inflated a second time. The layout is
     * inflated with no parent, so addView supplies its layout params, which are then forced to
     * fill the front layout. The panel stays GONE until Show.
     */
    public void onCreateView() {
        if (!isShow()) {
            LayoutInflater mInflater = (LayoutInflater) NvEventQueueActivity.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mViewUI = (ViewGroup) mInflater.inflate(R.layout.nbp_main, null);

            NvEventQueueActivity.getInstance().getFrontUILayout().addView(mViewUI, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            // This cast requires the front UI layout to give FrameLayout.LayoutParams.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mViewUI.getLayoutParams();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            mViewUI.setLayoutParams(layoutParams);

            mainList = new ArrayList<>();
            mainAdapter = new NbpMainAdapter(mainList, mContextUI);

            statList = new ArrayList<>();
            statAdapter = new NbpStatAdapter(statList, mContextUI);

            tasksList = new ArrayList<>();
            tasksAdapter = new NbpTasksAdapter(tasksList, mContextUI);

            // Fragments are built once here and reused by every page call, so their fields persist
            // between visits.
            nbpMainFragment = NbpMainFragment.Companion.newInstance();
            nbpExpFragment = NbpExpFragment.Companion.newInstance();
            nbpTasksFragment = NbpTasksFragment.Companion.newInstance();
            nbpStatFragment = NbpStatFragment.Companion.newInstance();
            nbpCaseFragment = NbpCaseFragment.Companion.newInstance();
            nbpRouletteFragment = NbpRouletteFragment.Companion.newInstance();


            this.mViewUI.setVisibility(View.GONE);
        }
    }

    /**
     * Removes one fragment in its own transaction; a null fragment does nothing.
     */
    public void removeFragment(Fragment fragment) {
        if (fragment != null) {
            NvEventQueueActivity.getInstance().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }
    public void Show(){
        super.showView();
        Utils.ShowLayout(mViewUI,true);
    }

    /**
     * Does nothing when already hidden. Fragments are removed and all three item lists emptied
     * before the view hides, so the next open starts from empty pages.
     */
    public void Hide(){
        if (isShow()){
            CloseSubFragments();
            ClearBPItems();
            ClearStatItems();
            ClearTasksItems();
            Utils.HideLayout(mViewUI,true);
            super.hideView();
        }
    }

    /**
     * When rolling, the prize is looked up in the roulette items by model ID; if no item matches,
     * index 0 is used. The one-element array lets the anonymous Runnable read the found index. The
     * dialog is not opened here but handed to the roulette fragment as mRunnable, and it is
     * skipped if the panel has been hidden when it runs.
     */
    public void ShowPrize(final int type, final int itemModelID, final int itemCount, final int itemRarity, final String itemName) {
        if (isRoll) {
            final int[] prizeIndex = {0};
            for (int j = 0; j < nbpRouletteFragment.viewsList.mAdapter.mItems.size(); j++) {
                if (nbpRouletteFragment.viewsList.mAdapter.mItems.get(j).modelId == itemModelID) {
                    prizeIndex[0] = j;
                    break;
                }
            }
            nbpRouletteFragment.StartSpin(itemName, nbpRouletteFragment.viewsList.mAdapter.mItems.get(prizeIndex[0]));
            nbpRouletteFragment.mRunnable = new Runnable() {
                @Override
                public void run() {
                    if (isShow())
                    nbpPrizeManager.showRouletteDialog(type, nbpRouletteFragment.viewsList.mAdapter.mItems.get(prizeIndex[0]).modelId, itemCount, itemRarity, itemName);
                }
            };
        } else {
            nbpPrizeManager.showRouletteDialog(type, itemModelID, itemCount, itemRarity, itemName);
        }
    }
    /**
     * Declared native; its body lives in native code.
     */
    public native void HideResponse();

    /**
     * Settings are written to the fragment before the transaction that shows it is committed.
     */
    public void ShowRoulette(int itemLevel, boolean canRoll,int cost){
        CloseSubFragments();
        nbpRouletteFragment.setItemLevel(itemLevel);
        nbpRouletteFragment.setCanRoll(canRoll);
        nbpRouletteFragment.setCost(cost);
        NvEventQueueActivity.getInstance().getSupportFragmentManager().beginTransaction()
                .replace(R.id.npb_layout_frame, nbpRouletteFragment, "#nbp")
                .addToBackStack("#nbp")
                .commitAllowingStateLoss();
    }

    /**
     * The prize value is assigned to the fragment after the commit call, which only schedules the
     * transaction.
     */
    public void ShowCasePage(int roulettePrize){
        if (!isShow()){
            Show();
        }
        CloseSubFragments();
        NvEventQueueActivity.getInstance().getSupportFragmentManager().beginTransaction()
                .replace(R.id.npb_layout_frame, nbpCaseFragment, "#nbp")
                .addToBackStack("#nbp")
                .commitAllowingStateLoss();
        nbpCaseFragment.roulettePrize = roulettePrize;
    }

    /**
     * A level that is not a whole number falls back to 1: "7" gives 7, "7a" gives 1. Old entries
     * are cleared before the new page is placed. SetUp is posted because commitAllowingStateLoss
     * only schedules the transaction, so the fragment may not be ready on this turn.
     */
    public void ShowMainPage(final String header, final String lvl, final int lvlProgress, final int totalProgress, final String footer){
        if (!isShow()){
            Show();
        }
        try {
            level = Integer.parseInt(lvl);
        } catch (NumberFormatException err) {
            level = 1;
        }
        ClearBPItems();
        CloseSubFragments();
        NvEventQueueActivity.getInstance().getSupportFragmentManager().beginTransaction()
                .replace(R.id.npb_layout_frame, nbpMainFragment, "#nbp")
                .addToBackStack("#nbp")
                .commitAllowingStateLoss();
        mViewUI.post(new Runnable() {
            @Override
            public void run() {
                if (isShow())
                nbpMainFragment.SetUp(header,lvl,lvlProgress,totalProgress,footer);
            }
        });
    }

    /**
     * Same steps as ShowMainPage, but it empties the task list and sets up the tasks fragment.
     */
    public void ShowTasksPage(final String header, final String lvl, final int lvlProgress, final int totalProgress, final String footer){
        if (!isShow()){
            Show();
        }
        try {
            level = Integer.parseInt(lvl);
        } catch (NumberFormatException err) {
            level = 1;
        }
        ClearTasksItems();
        CloseSubFragments();
        NvEventQueueActivity.getInstance().getSupportFragmentManager().beginTransaction()
                .replace(R.id.npb_layout_frame, nbpTasksFragment, "#nbp")
                .addToBackStack("#nbp")
                .commitAllowingStateLoss();
        mViewUI.post(new Runnable() {
            @Override
            public void run() {
                if (isShow())
                nbpTasksFragment.SetUp(header,lvl,lvlProgress,totalProgress,footer);
            }
        });
    }

    /**
     * Parses the level like the other pages but keeps existing list entries; slot data arrives
     * later through SetExpInfo.
     */
    public void ShowExpPage(final String header, final String lvl, final int lvlProgress, final int totalProgress, final String footer){
        if (!isShow()){
            Show();
        }
        try {
            level = Integer.parseInt(lvl);
        } catch (NumberFormatException err) {
            level = 1;
        }
        CloseSubFragments();
        NvEventQueueActivity.getInstance().getSupportFragmentManager().beginTransaction()
                .replace(R.id.npb_layout_frame, nbpExpFragment, "#nbp")
                .addToBackStack("#nbp")
                .commitAllowingStateLoss();
        mViewUI.post(new Runnable() {
            @Override
            public void run() {
                if (isShow())
                nbpExpFragment.SetUp(header,lvl,lvlProgress,totalProgress,footer);
            }
        });
    }
    /**
     * Unlike the other page calls, this one leaves the stored level unchanged.
     */
    public void ShowStatPage(final String header, final String lvl, final int lvlProgress, final int totalProgress, final String footer){
        if (!isShow()){
            Show();
        }
        ClearStatItems();
        CloseSubFragments();
        NvEventQueueActivity.getInstance().getSupportFragmentManager().beginTransaction()
                .replace(R.id.npb_layout_frame, nbpStatFragment, "#nbp")
                .addToBackStack("#nbp")
                .commitAllowingStateLoss();
        mViewUI.post(new Runnable() {
            @Override
            public void run() {
                if (isShow())
                nbpStatFragment.SetUp(header,lvl,lvlProgress,totalProgress,footer);
            }
        });
    }
    /**
     * Declared native. The dialog buttons call it with choice 7 and argument 1 or 2.
     */
    public native void SendResponse(int choice, int argument, int respVal);

    public void SetCaseInfo(final int slot, final int type, final int model, final String name, final int rare, final int blocked){
        // Slot 15 starts the case roulette with type as the prize slot instead of displaying a
        // single item.
        if (slot == 15) {
            mViewUI.post(new Runnable() {
                @Override
                public void run() {
                    if (isShow())
                    nbpCaseFragment.StartRoulette(type);
                }
            });
        } else {
            // Every slot other than 15 passes the full item data to the case fragment for that
            // slot.
            mViewUI.post(new Runnable() {
                @Override
                public void run() {
                    if (isShow())
                    nbpCaseFragment.SetItem(slot, type, model, name, rare, blocked);
                }
            });
        }
    }

    /**
     * Posted so the exp fragment gets the data after its pending transaction.
     */
    public void SetExpInfo(final int slot, final String amount, final String price){
        mViewUI.post(new Runnable() {
            @Override
            public void run() {
                if (isShow())
                nbpExpFragment.SetInfo(slot,amount,price);
            }
        });
    }

    /**
     * Items added while the panel is hidden are dropped. Each add also posts an update that takes
     * the next icon and background from the newest item and sets the header to the item count.
     */
    public void AddBPItem(String count, String premCount, String name, int state, int rare, int icon, String premName, int premState, int premRare, int premIcon, int renderType, int renderPremType, int level) {
        if (isShow()){
            // The parameter level shadows the field. An item is reached when its level is below the
            // level parsed by the last page call: current 5, item 3 gives reached.
            boolean reached = level < this.level;
            mainAdapter.Items.add(new NbpMainItem(count, premCount, name, state, rare, icon, premName, premState,premRare, premIcon, renderType, renderPremType, level ,reached));
            mainAdapter.notifyItemInserted(mainAdapter.Items.size() - 1);
            // Runs only when the third item arrives: after items 1, 2 and 3 it fires once, and a
            // fourth add gives size 4 and skips it. It preselects the premium side of the first
            // item and fills the preview from it.
            if (mainAdapter.Items.size() == 3) {
                mViewUI.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isShow()){
                        mainAdapter.Items.get(0).itemSelect = 0;
                        mainAdapter.Items.get(0).premItemSelect = 1;
                        NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetBlur(mainAdapter.Items.get(0).premRare);
                        NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetItemName(mainAdapter.Items.get(0).premName);
                        // A premState of 2 picks the second label; any other value picks the
                        // first.
                        if (mainAdapter.Items.get(0).premState != 2) {
                            NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetItemText("Купить опыт");
                        } else {
                            NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetItemText("Купить премиум");
                        }
                        // Items with no render type show their icon resource directly; others pass
                        // the render type with the icon to be drawn.
                        if (mainAdapter.Items.get(0).renderPremType == SnapShotHelper.RENDER_TYPE_NONE) {
                            NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetIcon(mainAdapter.Items.get(0).premIcon);
                        } else {
                            NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.SetIcon(mainAdapter.Items.get(0).renderPremType, mainAdapter.Items.get(0).premIcon);
                        }
                        NvEventQueueActivity.getInstance().getNewBattlePassManager().nbpMainFragment.UpdateSelectable(0);
                    }}
                });
            }
            if (mainAdapter.Items.size() != 0)
                mViewUI.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isShow()){
                        nbpMainFragment.SetNextIcon(mainAdapter.Items.get(mainAdapter.Items.size() - 1));
                        nbpMainFragment.SetNextBackground(mainAdapter.Items.get(mainAdapter.Items.size() - 1));
                        nbpMainFragment.SetHeader(mainAdapter.Items.size() + "");}
                    }
                });
        }
    }

    /**
     * Replaces the item rather than editing it, and recomputes reached against the current stored
     * level.
     */
    public void UpdateBPItem(int index, String count, String premCount, String name, int state, int rare, int icon, String premName, int premState, int premRare, int premIcon, int renderType, int renderPremType, int level)
    {
        if (isShow()){
        boolean reached = level < this.level;
        // index must be between 0 and size - 1, or set() throws.
        mainAdapter.Items.set(index, new NbpMainItem(count, premCount, name, state, rare, icon, premName, premState,premRare, premIcon, renderType, renderPremType, level, reached));
        mainAdapter.notifyItemChanged(index);}
    }

    /**
     * The item's position number is the list size before the add, so the first item gets 0 and the
     * next 1.
     */
    public void AddStatItem(String name, int premium, String lvl, String score){
        if (isShow()){
        statAdapter.Items.add(new NbpStatItem(statAdapter.Items.size(), name, premium, lvl, score));
        statAdapter.notifyItemInserted(statAdapter.Items.size() - 1);}
    }

    public void AddTaskItem(String name, String progress, int blocked){
        if (isShow()){
            tasksAdapter.Items.add(new NbpTasksItem(name,progress,blocked));
            // Redraws the whole task list for each added task, unlike the single-row insert used
            // for the other lists.
            tasksAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Forwards roulette item data straight to the fragment without posting; it is dropped while
     * the panel is hidden.
     */
    public void AddRouletteItem(final int renderType, final int modelId, final int color1, final int color2,
                                final float rotX, final float rotY, final float rotZ, final float zoom, final int rareLevel) {
        if (isShow())
        nbpRouletteFragment.setItemsData(renderType,modelId,color1,color2,rotX,rotY,rotZ,zoom,rareLevel);
    }

    /**
     * Each button closes the dialog before replying: the first listener sends choice 7 with
     * argument 1 and the second sends argument 2.
     */
    public void ShowDialog(String title, String text, String okStr, String cancelStr){
        nbpDialogManager.showDialog(title, text, okStr, cancelStr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nbpDialogManager.closeDialog();
                SendResponse(7, 1, 0);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nbpDialogManager.closeDialog();
                SendResponse(7, 2, 0);
            }
        });
    }

    /**
     * Resets the main fragment's LastItem to 0 and LastResponse to 1 together with the list, so a
     * refill starts from the first item. Needs onCreateView to have run, or the fragment and
     * adapter are null.
     */
    public void ClearBPItems(){
        nbpMainFragment.LastItem = 0;
        nbpMainFragment.LastResponse = 1;
        mainAdapter.Items.clear();
        mainAdapter.notifyDataSetChanged();
    }

    public void ClearStatItems(){
        statAdapter.Items.clear();
        statAdapter.notifyDataSetChanged();
    }

    public void ClearTasksItems(){
        tasksAdapter.Items.clear();
        tasksAdapter.notifyDataSetChanged();
    }


    /**
     * Removes every fragment the activity's fragment manager holds, not only battle pass pages,
     * each in its own transaction. The list is read once at the start, so fragments added later
     * are kept.
     */
    public void CloseSubFragments(){
        List<Fragment> fragments = NvEventQueueActivity.getInstance().getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments)
        {
            NvEventQueueActivity.getInstance().getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

}
