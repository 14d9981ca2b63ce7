/*
 * Shows the battle pass experience screen: it inflates its layout, binds three item rows, some
 * labels, a progress bar and four navigation buttons, and forwards every tap to the battle pass
 * manager reached through NvEventQueueActivity. The owner fills the screen afterwards through
 * SetUp and SetInfo. Both write into the views cached in viewsList, so they only work while the
 * fragment's view exists, between onCreateView and onDestroyView. Each button sends SendResponse
 * with a first argument of 0, 1, 2 or 3, depending on the button; the close button calls
 * HideResponse instead.
 */
package com.renvotix.game.ui.newbattlepass;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvotix.game.R;
import com.renvotix.game.util.ButtonAnimator;
import com.nvidia.devtech.NvEventQueueActivity;

public class NbpExpFragment extends Fragment {

    /**
     * Cached view references; null before onCreateView and again after onDestroyView, so every
     * setter below needs the view to be alive.
     */
    private Views viewsList = null;

    public static class Views {
        View mView = null;
        TextView textTime, textLvl, textExp, textPrize;
        TextView itemAmount[], itemPrice[];
        FrameLayout buttonMain, buttonTasks, buttonStat, buttonClose;
        LinearLayout itemButton[];
        ProgressBar progressBar;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        viewsList = new Views();
        viewsList.mView = inflater.inflate(R.layout.nbp_exp_fragment, container, false);
        // The three rows are fixed: these arrays, the loop below and SetInfo's index all assume
        // indices 0 to 2.
        viewsList.itemAmount = new TextView[3];
        viewsList.itemPrice = new TextView[3];
        viewsList.itemButton = new LinearLayout[3];

        View view = viewsList.mView;
        Resources resources = getContext().getResources();

        for (int i = 0; i < 3; i++) {
            // Row views are found by building resource names at run time, e.g. i = 1 looks up
            // nbp_exp_item_count_1, nbp_exp_item_price_1 and nbp_exp_item_btn_1; the layout must
            // define all three names for each index, since the button is used on the next line.
            viewsList.itemAmount[i] = view.findViewById(resources.getIdentifier("nbp_exp_item_count_" + i, "id", getContext().getPackageName()));
            viewsList.itemPrice[i] = view.findViewById(resources.getIdentifier("nbp_exp_item_price_" + i, "id", getContext().getPackageName()));
            viewsList.itemButton[i] = view.findViewById(resources.getIdentifier("nbp_exp_item_btn_" + i, "id", getContext().getPackageName()));
            viewsList.itemButton[i].setOnTouchListener(new ButtonAnimator(getContext(), viewsList.itemButton[i]));

            // A final copy is captured so each row's listener keeps its own index rather than the
            // loop variable.
            final int itemIndex = i;
            viewsList.itemButton[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(2, 1, itemIndex);
                }
            });
        }

        viewsList.textTime = view.findViewById(R.id.nbp_main_time);
        viewsList.textLvl = view.findViewById(R.id.nbp_main_lvl);
        viewsList.textExp = view.findViewById(R.id.nbp_main_exp);
        viewsList.textPrize = view.findViewById(R.id.nbp_main_prize);
        viewsList.progressBar = view.findViewById(R.id.nbp_main_progress);

        viewsList.buttonClose = view.findViewById(R.id.nbp_main_btn_close);
        viewsList.buttonClose.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonClose));
        viewsList.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().HideResponse();
            }
        });

        // The tab buttons differ only in the first SendResponse argument: 0 here, 1 for tasks and
        // 3 for stats, while item rows use 2.
        viewsList.buttonMain = view.findViewById(R.id.nbp_btn_main);
        viewsList.buttonMain.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonMain));
        viewsList.buttonMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 0, 0);
            }
        });

        viewsList.buttonTasks = view.findViewById(R.id.nbp_btn_tasks);
        viewsList.buttonTasks.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonTasks));
        viewsList.buttonTasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(1, 0, 0);
            }
        });

        viewsList.buttonStat = view.findViewById(R.id.nbp_btn_stat);
        viewsList.buttonStat.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonStat));
        viewsList.buttonStat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(3, 0, 0);
            }
        });

        return viewsList.mView;
    }

    @Override
    public void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the references to the destroyed view tree, after which SetUp and SetInfo must not
        // be called until the view is created again.
        viewsList = null;
    }

    public static final NbpExpFragment.Companion Companion = new NbpExpFragment.Companion();

    /**
     * Factory used instead of the constructor; it attaches an empty arguments bundle.
     */
    public static final class Companion {
        public final NbpExpFragment newInstance() {
            NbpExpFragment fragment = new NbpExpFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Example: exp 40 and maxExp 100 show "40 / 100 очков" and fill the bar to 40 of 100.
     */
    public void SetUp(String time, String lvl, int exp, int maxExp, String prize) {
        viewsList.textTime.setText(time);
        viewsList.textLvl.setText(lvl);
        viewsList.textExp.setText(exp + " / " + maxExp + " очков");
        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current maximum; with an old max of 100 and exp 300, setting progress first would store
        // 100.
        viewsList.progressBar.setMax(maxExp);
        viewsList.progressBar.setProgress(exp);
        viewsList.textPrize.setText(prize);
    }

    /**
     * i selects one of the three rows and must be 0, 1 or 2.
     */
    public void SetInfo(int i, String amount, String price) {
        viewsList.itemAmount[i].setText(amount);
        viewsList.itemPrice[i].setText(price);
    }

}
