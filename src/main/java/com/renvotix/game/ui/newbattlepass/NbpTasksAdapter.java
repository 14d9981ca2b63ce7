/*
 * Feeds NbpTasksItem entries from a shared list into a GridView: getCount and getItem read the
 * list directly, getItemId is the position, and getView builds each cell with name, progress text
 * and a blocked icon.
 */
package com.renvotix.game.ui.newbattlepass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvotix.game.R;

import java.util.List;

public class NbpTasksAdapter extends BaseAdapter
{
    /**
     * Stored as passed, not copied, so whoever holds the list changes what the next getCount and
     * getView see.
     */
    public List<NbpTasksItem> Items;
    Context context;

    public NbpTasksAdapter(List<NbpTasksItem> _Items, Context _context)
    {
        Items = _Items;
        context = _context;
    }

    @Override
    public int getCount() {
        return Items.size();
    }

    @Override
    public Object getItem(int position) {
        return Items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new cell is inflated on every call; convertView is never reused.
        View view = inflater.inflate(R.layout.nbp_tasks_item, parent, false);

        TextView textName = view.findViewById(R.id.nbp_tasks_item_text);
        TextView textProgress = view.findViewById(R.id.nbp_tasks_item_state);
        ImageView iconBlocked = view.findViewById(R.id.nbp_tasks_item_icon);
        NbpTasksItem item = Items.get(position);
        textName.setText(item.name);
        textProgress.setText(item.progress);

        // Only blocked == 1 shows the icon; any other value makes it INVISIBLE, which still
        // reserves its space in the layout.
        if(item.blocked == 1){
            iconBlocked.setVisibility(View.VISIBLE);
        }else{
            iconBlocked.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
