/*
 * Shows the shared server list as a row of server cards: onCreateViewHolder inflates item_server,
 * ViewHolder looks up its views once, and onBindViewHolder fills them for one position. The
 * adapter keeps the list reference it is given, so whoever changes that list must call
 * notifyDataSetChanged for the cards to follow. Tapping any card only plays a click animation and
 * shows a hint toast.
 */
package com.renvotix.launcher.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.R;
import com.renvotix.launcher.fragments.HomeFragment;
import com.renvotix.launcher.network.Server;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ViewHolder> {
    private ArrayList<Server> serverList;
    public HomeFragment homeFragment;

    public ServerAdapter(HomeFragment homeFragment, ArrayList<Server> serverList) {
        this.homeFragment = homeFragment;
        this.serverList = serverList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_server, parent, false));
    }

    /**
     * Views are found once per holder here, so binding, which runs again each time a holder is
     * recycled, needs no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView action, serverName, online, onlineTotal, serverActive;
        public LinearLayout actionLayout, serverIndicator;
        public FrameLayout container;

        public ViewHolder(View v) {
            super(v);
            action = v.findViewById(R.id.server_action);
            serverName = v.findViewById(R.id.server_Name);

            online = v.findViewById(R.id.online);
            onlineTotal = v.findViewById(R.id.onlineTotal);
            serverActive = v.findViewById(R.id.server_check);
            serverIndicator = v.findViewById(R.id.server_indicator);

            actionLayout = v.findViewById(R.id.action_layout);
            container = v.findViewById(R.id.container_servers);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int listPosition) {
        // The literal text "null" marks a server with no action label, so the whole action row is
        // hidden; getAction() must return a non-null string here. Both branches set visibility
        // because a recycled holder still has the previous server's state.
        if (serverList.get(listPosition).getAction().equals("null")) {
            holder.actionLayout.setVisibility(View.GONE);
        } else {
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.action.setText(serverList.get(listPosition).getAction());
        }
        holder.serverName.setText(serverList.get(listPosition).getName());
        // The fragment's context is read at click time, so the animation and toast need the
        // fragment to still be attached.
        holder.container.setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(homeFragment.getContext(), R.anim.button_click));
            Toasty.info(homeFragment.getContext(), "Для начала игры нажмите кнопку играть!", Toast.LENGTH_LONG).show();
        });
        int online = 350;

        holder.online.setText(online + "");
        holder.onlineTotal.setText("/" + (1000));
    }

    @Override
    public int getItemCount() {
        // This is the size of the referenced list, so the RecyclerView sees changes to it only
        // after a notify call.
        return serverList.size();
    }
}
