/*
 * Feeds a jackpot reel in a RecyclerView with an effectively endless list of icons. Every bound
 * item shows a random icon from 0 to 4, except the three items centred on the position given to
 * SetPosition, which show the pictures from SetPictures in order. posStart and posEnd are only
 * stored here, for callers to read back through the getters.
 */
package com.renvotix.game.ui.casino;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.R;
import com.renvotix.game.util.ImagesDatabase;

import java.util.ArrayList;
import java.util.Random;

public class JackpotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    final JackpotManager mManager;
    final Context mContext;
    private ArrayList<Integer> mPictures;
    /**
     * -1 means no stop position is set, so every item is random.
     */
    private int mPosition = -1;
    private float mPosStart;
    private float mPosEnd;
    private final Random rand = new Random();

    public JackpotAdapter(JackpotManager manager, Context context)
    {
        mManager = manager;
        mContext = context;
    }

    /**
     * Must be called before a position other than -1 is set, since binding the items around that
     * position reads this list.
     */
    public void SetPictures(int p1, int p2, int p3)
    {
        mPictures = new ArrayList<>();
        mPictures.add(p1);
        mPictures.add(p2);
        mPictures.add(p3);
    }

    public void SetPosition(int pos, float posStart, float posEnd)
    {
        mPosition = pos;
        mPosStart = posStart;
        mPosEnd = posEnd;
    }

    public float GetPosStart()
    {
        return mPosStart;
    }

    public float GetPosEnd()
    {
        return mPosEnd;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.casino_jackpot_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        onBindViewHolder((ViewHolder)holder, position);
    }

    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // A fresh random index is drawn on every bind, so an item scrolled away and back may show
        // a different icon.
        int index = rand.nextInt(5);
        if (mPosition != -1)
        {
            // the three items around the stop position show the chosen pictures
            int rel = position - mPosition + 1;
            if (rel >= 0 && rel <= 2)
            {
                index = mPictures.get(rel);
            }
        }

        // The image is looked up by name from the index, "jackpot_icon_" followed by 0 to 4 or by
        // a chosen picture number.
        ImagesDatabase.SetImage(holder.mImage, "jackpot_icon_"+index, mContext);
    }

    @Override
    public int getItemCount()
    {
        // The maximum int count makes the reel behave as if it never ends while scrolling.
        return Integer.MAX_VALUE;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder
    {
        private final View mView;
        public final ImageView mImage;

        public ViewHolder(View view)
        {
            super(view);
            mView = view;
            mImage = view.findViewById(R.id.image);
        }
    }
}
