/*
 * Binds a list of NbpStatItem rows into a ranked table showing place, name, level, score and a
 * premium marker. The framework's bind call is forwarded to a typed overload, which reads the
 * holder's current adapter position rather than the position passed in.
 */
package com.renvotix.game.ui.newbattlepass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.R;

import java.util.List;

public class NbpStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Read at every bind and for the count, so rows appear in list order.
     */
    public List<NbpStatItem> Items;

    Context context;


    public NbpStatAdapter(List<NbpStatItem> item, Context context ) {
        this.Items = item;
        this.context = context;

    }

    @Override
    public NbpStatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NbpStatAdapter.ViewHolder(LayoutInflater.from(parent
                .getContext()).inflate(R.layout.nbp_stat_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts to this adapter's holder type and forwards to the typed overload below.
        onBindViewHolder((NbpStatAdapter.ViewHolder) holder, position);
    }

    public void onBindViewHolder(NbpStatAdapter.ViewHolder holder, int position) {

        // The current adapter position is written back into item.id, so id always matches the list
        // index. The shown number is 1-based: index 0 shows "1".
        int adapterPosition = holder.getAdapterPosition();
        NbpStatItem item = Items.get(adapterPosition);
        item.id = adapterPosition;
        holder.textId.setText("" + (item.id+1));
        holder.textName.setText(item.name);
        holder.textLvl.setText(item.lvl);
        holder.textScore.setText(item.score);


        // premium 1 shows the icon; any other value makes it INVISIBLE, which keeps its space in
        // the row.
        if (item.premium == 1) { holder.icon.setVisibility(View.VISIBLE);
        } else holder.icon.setVisibility(View.INVISIBLE);


    }

    @Override
    public int getItemCount() {
        return this.Items.size();
    }

    /**
     * Caches the row's views, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textId;
        TextView textName;
        TextView textLvl;
        TextView textScore;
        ImageView icon;
        ImageView background;

        public ViewHolder(View view) {
            super(view);
            textId = view.findViewById(R.id.nbp_stat_item_id);
            textName = view.findViewById(R.id.nbp_stat_item_name);
            textLvl = view.findViewById(R.id.nbp_stat_item_level);
            textScore = view.findViewById(R.id.nbp_stat_item_score);

            icon = view.findViewById(R.id.nbp_stat_item_icon);
        }

    }
}
