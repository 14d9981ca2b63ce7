/*
 * Home screen: builds a horizontal server list bound to the application-wide server list and
 * registers a refresh callback on App, then checks free external storage each time the view is
 * created. onCreateView must run before onViewCreated, since it creates the handler that the
 * warning dialog is posted on. The check measures whole megabytes through StatFs and, below 2000,
 * schedules a non-cancelable dialog 200 ms later and writes a log entry.
 */
package com.renvotix.launcher.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.R;
import com.renvotix.launcher.App;
import com.renvotix.launcher.Utils;
import com.renvotix.launcher.adapters.ServerAdapter;
import com.renvotix.launcher.network.Server;
import com.renvotix.launcher.network.ServerListener;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    public Integer TARGET_GAMEFILES_VERSION = 0;
    public int downloadId = 0;
    /**
     * Created in onCreateView on the thread that inflates the view, so the delayed dialog and
     * dismiss actions run on that thread's looper.
     */
    public Handler handler;

    private RecyclerView recyclerView;
    public ServerAdapter serverAdapter;
    public ArrayList<Server> serverList;
    private ServerListener serverListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        handler = new Handler();
        serverList = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.recycler_servers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets App's list, not the serverList field created above, so updates must go
        // to App's list to appear.
        serverAdapter = new ServerAdapter(this, App.getInstance().getServerList());
        recyclerView.setAdapter(serverAdapter);
        // The listener only refreshes the adapter; SplashActivity's server load calls it through
        // App once the shared list changes.
        serverListener = () -> serverAdapter.notifyDataSetChanged();
        // This replaces any earlier listener on App, so only the most recently created home view
        // receives refreshes.
        App.getInstance().serverListener = serverListener;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Free space in megabytes
        if (getFreeMemory() < 2000) {
            // The dialog appears after a 200 ms delay, while the log line below is written at
            // once.
            handler.postDelayed(() -> {
                Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.item_dialog_settings);
                // Not cancelable, so only the OK button closes it.
                dialog.setCancelable(false);

                dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_dialog_full);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView message = dialog.findViewById(R.id.message);
                message.setText("У вас осталось мало памяти");

                TextView btn = dialog.findViewById(R.id.ok);

                btn.setOnClickListener(v -> {
                    v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_click));
                    // Dismissal waits 200 ms so the button_click animation can play before the
                    // dialog disappears.
                    handler.postDelayed(() -> {
                        dialog.dismiss();
                    }, 200);
                });

                dialog.show();
            }, 200);
            Utils.writeLog(getActivity(), 'i', "мало памяти");
        }
    }

    /**
     * Multiplies available blocks by block size in long arithmetic and divides by 1024*1024,
     * truncating to whole megabytes; e.g. 500,000 blocks of 4096 bytes are 2,048,000,000 bytes,
     * which gives 1953 and triggers the warning.
     */
    public long getFreeMemory(){
        try{
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            return ((statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong()) / (1024*1024));
        } catch(Exception ex) {
            // Any exception returns a value far above 2000, so the low-space warning is skipped.
            return 268435455;
        }
    }

    /**
     * Swaps frame_container's content for the given fragment and records the change on the back
     * stack so Back returns here; the fragment must be attached to an activity.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
