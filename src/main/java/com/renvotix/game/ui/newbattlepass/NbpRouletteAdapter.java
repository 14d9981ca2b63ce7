/*
 * Shows the roulette strip. It reports Integer.MAX_VALUE items, so the strip never runs out, and
 * each bind shows a random entry from the shared item list. The one exception is the position set
 * through setSelectedPosition, which shows the item from setSelectedItem. That check runs only at
 * bind time, so the caller sets both before the strip reaches that position. Each slot gets a
 * background picked by rareLevel, then either a drawable looked up by model id or an image
 * rendered by the activity's SnapShotHelper.
 */
package com.renvotix.game.ui.newbattlepass;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.R;
import com.renvotix.game.util.ImagesDatabase;
import com.renvotix.game.util.SnapShotHelper;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.ArrayList;
import java.util.Random;

public class NbpRouletteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds the list it was given, not a copy, so the fragment's later adds or clears show up at the
   * next bind.
   */
  public ArrayList<NbpItem> mItems;
  /**
   * Must be an NvEventQueueActivity whenever an item has a render type, since binding casts it to
   * reach the SnapShotHelper.
   */
  public final Activity mContext;
  
  /**
   * Starts at Integer.MAX_VALUE, which is one past the last position, so no slot is forced before
   * setSelectedPosition is called.
   */
  private int mSelectedPosition = Integer.MAX_VALUE;
  private NbpItem mSelectedItem = null;
  private final Random rand = new Random();
  
  public NbpRouletteAdapter(ArrayList<NbpItem> items, Activity context) {
      mItems = items;
      mContext = context;
  }
  
  public void setSelectedPosition(int position) {
      mSelectedPosition = position;
  }
  
  public void setSelectedItem(NbpItem item) {
      mSelectedItem = item;
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nbp_roulette_item, parent, false));
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder h, int position) {
      final ViewHolder holder = (ViewHolder) h;
      // With no items the slot is not rebound, so a recycled holder keeps whatever it showed
      // before.
      if (mItems.isEmpty()) {
          return;
      }
      // Every slot shows a random item, except the one the spin stops on
      NbpItem item = mItems.get(rand.nextInt(mItems.size()));
      if (position == mSelectedPosition) {
          item = mSelectedItem;
      }
      // rareLevel 1, 2 and 3 choose the rare, epic and legendary backgrounds; any other value gets
      // the common one.
      holder.mItemBg.setImageResource(item.rareLevel == 1 ? R.drawable.ic_nbp_item_rare :
                item.rareLevel == 2 ? R.drawable.ic_nbp_item_epic :
                item.rareLevel == 3 ? R.drawable.ic_nbp_item_legendary :
                R.drawable.ic_nbp_item_common);
      final NbpItem finalNbpItem = item;
      // The image is tagged with the item it now shows, so a render for the item this recycled
      // holder showed before is dropped.
      holder.mItemImage.setTag(item);
      if (item.renderType == SnapShotHelper.RENDER_TYPE_NONE) {
        holder.mItemImage.setImageResource(ImagesDatabase.Get(item.modelId));
        holder.mItemImage.clearAnimation();
        holder.mItemImage.setAlpha(1);
      } else {
        holder.mItemImage.clearAnimation();
        // Kept transparent until the render lands, so a recycled slot doesn't show its old picture
        // in the meantime.
        holder.mItemImage.setAlpha(0);
        SnapShotHelper sn = ((NvEventQueueActivity) mContext).getSnapShotHelper();
        sn.RequestSnapShot(item.renderType, item.modelId, item.color1, item.color2, item.rotX, item.rotY, item.rotZ, item.zoom, 0, 0, "", 1, new SnapShotHelper.SnapShotListener() {
            @Override
            public void OnRenderComplete(Bitmap bitmap, int page, int slot) {
                // View changes are handed to the UI thread; the tag check then drops the render if
                // this holder has been rebound to another item.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      if (holder.mItemImage.getTag() != finalNbpItem) return;
                      Log.d("AXL", "rendertype : "+finalNbpItem.renderType);
                      holder.mItemImage.setImageBitmap(bitmap);
                      holder.mItemImage.clearAnimation();
                      holder.mItemImage.setAlpha(1);
                    }
                });
            }
        });
      }
  }

  @Override
  public int getItemCount() {
      // Positions are never used as list indexes, so this count doesn't depend on how many items
      // there are.
      return Integer.MAX_VALUE;
  }

  public final class ViewHolder extends RecyclerView.ViewHolder {

      public final View mView;
      public final ImageView mItemImage;
      public final ImageView mItemBg;

      public ViewHolder(View view) {
          super(view);
          mView = view;
          mItemImage = view.findViewById(R.id.bp_item_image);
          mItemBg = view.findViewById(R.id.bp_item_bg);
      }
  }
}
