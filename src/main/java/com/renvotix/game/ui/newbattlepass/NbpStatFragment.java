/*
 * Shows a battle pass statistics screen: onCreateView inflates the layout, keeps its widgets in a
 * Views holder, puts the manager's shared statAdapter on a vertical list and wires four buttons to
 * the manager got from NvEventQueueActivity. SetUp fills the header and progress bar only while a
 * view exists, because viewsList is non-null only between onCreateView and onDestroyView. A scroll
 * listener asks the manager for more rows near the end of the list, and LastResponse stops the
 * same item count from being requested twice in a row.
 */
package com.renvotix.game.ui.newbattlepass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.R;
import com.renvotix.game.util.ButtonAnimator;
import com.nvidia.devtech.NvEventQueueActivity;

public class NbpStatFragment extends Fragment {
    public static final Companion Companion = new Companion();
    /**
     * Item count sent with the last load request. It starts at 0, so an empty list never triggers
     * a request, and onDestroyView does not clear it, so it survives view re-creation.
     */
    int LastResponse = 0;
    private Views viewsList = null;

    /**
     * Widget references found in onCreateView; a fresh holder is built for each view.
     */
    public static class Views {
        View mView = null;
        TextView textTime;
        TextView textLvl;
        TextView textExp;
        TextView textPrize;
        ProgressBar progressBar;
        RecyclerView mRecyclerView;
        FrameLayout buttonMain;
        FrameLayout buttonTasks;
        FrameLayout buttonExp;
        FrameLayout buttonClose;
    }

    public static final class Companion {
        /**
         * Builds the fragment with an empty argument Bundle that nothing in this class reads.
         */
        public final NbpStatFragment newInstance() {
            NbpStatFragment fragment = new NbpStatFragment();
            Bundle b = new Bundle();
            fragment.setArguments(b);
            return fragment;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives this view, so the list is taken off it and can be released.
        viewsList.mRecyclerView.setAdapter(null);
        // With the holder nulled, SetUp does nothing until the next onCreateView.
        viewsList = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewsList = new Views();
        viewsList.mView = inflater.inflate(R.layout.nbp_stat_fragment, container, false);

        viewsList.textTime = viewsList.mView.findViewById(R.id.nbp_main_time);
        viewsList.textLvl = viewsList.mView.findViewById(R.id.nbp_main_lvl);
        viewsList.textExp = viewsList.mView.findViewById(R.id.nbp_main_exp);
        viewsList.textPrize = viewsList.mView.findViewById(R.id.nbp_main_prize);
        viewsList.progressBar = viewsList.mView.findViewById(R.id.nbp_main_progress);

        viewsList.mRecyclerView = viewsList.mView.findViewById(R.id.nbp_stat_view);
        // Creating Layout Manager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewsList.mRecyclerView.setLayoutManager(linearLayoutManager);
        // Setting custom Adapter to the RecyclerView
        viewsList.mRecyclerView.setAdapter(NvEventQueueActivity.getInstance().getNewBattlePassManager().statAdapter);

        viewsList.buttonClose = viewsList.mView.findViewById(R.id.nbp_main_btn_close);
        // Each button gets a ButtonAnimator touch listener beside its click listener, and the
        // click sends the manager a code: 0 for main, 1 for tasks, 2 for exp.
        viewsList.buttonClose.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonClose));
        viewsList.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close sends no code; it calls HideResponse instead.
                NvEventQueueActivity.getInstance().getNewBattlePassManager().HideResponse();
            }});

        viewsList.buttonMain = viewsList.mView.findViewById(R.id.nbp_btn_main);
        viewsList.buttonMain.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonMain));
        viewsList.buttonMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 0, 0);
            }});

        viewsList.buttonTasks = viewsList.mView.findViewById(R.id.nbp_btn_tasks);
        viewsList.buttonTasks.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonTasks));
        viewsList.buttonTasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(1, 0, 0);
            }});

        viewsList.buttonExp = viewsList.mView.findViewById(R.id.nbp_btn_exp);
        viewsList.buttonExp.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.buttonExp));
        viewsList.buttonExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(2, 0, 0);
            }});

        viewsList.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A request fires once the last visible row is within 3 of the end. Example: 20
                // items with last visible position 17 gives 20 <= 20, so (3, 1, 20) is sent; later
                // scrolls at 20 items send nothing until the adapter grows, say to 40.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                // An empty list gives findLastVisibleItemPosition -1, so 0 <= 2 passes, but 0
                // equals the initial LastResponse and nothing is sent.
                if (totalItemCount <= (lastVisibleItemPosition + 3)) {
                    if(totalItemCount != LastResponse) {
                        NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(3, 1, totalItemCount);
                        LastResponse = totalItemCount;
                    }
                }
            }
        });

        return viewsList.mView;
    }

    /**
     * Example: progress 40 and max_progress 100 show 40 / 100 plus the fixed unit word, with the
     * bar at 40 of 100.
     */
    public void SetUp(String time, String lvl, int progress, int max_progress, String prize){
        if(viewsList != null) {
            viewsList.textTime.setText(time);
            viewsList.textLvl.setText(lvl);
            viewsList.textExp.setText(progress + " / " + max_progress + " очков");
            // Max is set first because ProgressBar clamps progress to the current max; reversed,
            // 150 of 200 would be cut to an old max of 100.
            viewsList.progressBar.setMax(max_progress);
            viewsList.progressBar.setProgress(progress);
            viewsList.textPrize.setText(prize);
        }
    }
}
