/*
 * Shows the battle pass tasks screen: onCreateView inflates the layout, keeps its widgets in a
 * Views holder, puts the manager's shared tasksAdapter on a GridView and wires close plus three
 * navigation buttons to the manager got from NvEventQueueActivity. SetUp updates the header and
 * progress bar the same way as the statistics screen and does nothing while viewsList is null, as
 * it is before onCreateView and after onDestroyView. Unlike the statistics screen, this one has no
 * scroll-driven loading.
 */
package com.renvotix.game.ui.newbattlepass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvotix.game.R;
import com.renvotix.game.util.ButtonAnimator;
import com.nvidia.devtech.NvEventQueueActivity;

public class NbpTasksFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private Views viewsList = null;

    public static class Views {
        View mView = null;
        TextView textTime;
        TextView textLvl;
        TextView textExp;
        TextView textPrize;
        ProgressBar progressBar;
        /**
         * Despite its name this is a GridView, which takes a ListAdapter such as NbpTasksAdapter.
         */
        GridView mRecyclerView;
        FrameLayout buttonMain;
        FrameLayout buttonStat;
        FrameLayout buttonExp;
        FrameLayout buttonClose;
    }

    public static final class Companion {
        /**
         * Creates the fragment with an empty argument Bundle that nothing in this class reads.
         */
        public final NbpTasksFragment newInstance() {
            NbpTasksFragment fragment = new NbpTasksFragment();
            Bundle b = new Bundle();
            fragment.setArguments(b);
            return fragment;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here SetUp ignores calls until a new view is created.
        viewsList = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewsList = new Views();
        viewsList.mView = inflater.inflate(R.layout.nbp_tasks_fragment, container, false);

        viewsList.textTime = viewsList.mView.findViewById(R.id.nbp_main_time);
        viewsList.textLvl = viewsList.mView.findViewById(R.id.nbp_main_lvl);
        viewsList.textExp = viewsList.mView.findViewById(R.id.nbp_main_exp);
        viewsList.textPrize = viewsList.mView.findViewById(R.id.nbp_main_prize);
        viewsList.progressBar = viewsList.mView.findViewById(R.id.nbp_main_progress);

        viewsList.mRecyclerView = viewsList.mView.findViewById(R.id.nbp_tasks_view);
        // The adapter comes from the manager rather than being built here, so this view shows
        // whatever list that adapter holds.
        viewsList.mRecyclerView.setAdapter(NvEventQueueActivity.getInstance().getNewBattlePassManager().tasksAdapter);

        viewsList.buttonClose = viewsList.mView.findViewById(R.id.nbp_main_btn_close);
        viewsList.buttonClose.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonClose));
        viewsList.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close calls HideResponse; the other buttons send a code as the first
                // SendResponse argument, followed by two zeros.
                NvEventQueueActivity.getInstance().getNewBattlePassManager().HideResponse();
            }});

        viewsList.buttonMain = viewsList.mView.findViewById(R.id.nbp_btn_main);
        viewsList.buttonMain.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonMain));
        viewsList.buttonMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Main sends 0 and exp sends 2, as on the statistics screen; stat sends 3 with 0,
                // 0, while the statistics list sends 3 with 1 and the item count to load more
                // rows.
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 0, 0);
            }});

        viewsList.buttonExp = viewsList.mView.findViewById(R.id.nbp_btn_exp);
        viewsList.buttonExp.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonExp));
        viewsList.buttonExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(2, 0, 0);
            }});

        viewsList.buttonStat = viewsList.mView.findViewById(R.id.nbp_btn_stat);
        viewsList.buttonStat.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonStat));
        viewsList.buttonStat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(3, 0, 0);
            }});

        return viewsList.mView;
    }

    public void SetUp(String time, String lvl, int progress, int max_progress, String prize){
        if(viewsList != null) {
            viewsList.textTime.setText(time);
            viewsList.textLvl.setText(lvl);
            // Example: progress 5 of 12 shows 5 / 12 plus the unit word; max is set before
            // progress so the value is not clamped against an older, smaller max.
            viewsList.textExp.setText(progress + " / " + max_progress + " очков");
            viewsList.progressBar.setMax(max_progress);
            viewsList.progressBar.setProgress(progress);
            viewsList.textPrize.setText(prize);
        }
    }
}
