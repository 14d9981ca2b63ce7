/*
 * Fills the grid that lists every possible prize, one cell per entry of the shared list in index
 * order. Each cell gets a small background picked by rareLevel, then either a drawable looked up
 * by model id or an image rendered by the activity's SnapShotHelper. The render is posted back to
 * the UI thread and applied only while the cell still shows that item.
 */
package com.renvotix.game.ui.newbattlepass;

import android.app.Activity;
import android.graphics.Bitmap;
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

public class NbpRouletteItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * When built by the fragment, this is the fragment's mItemsList itself, so the cell count
   * follows that list's size.
   */
  public ArrayList<NbpItem> mItems;
  /**
   * Cast to NvEventQueueActivity whenever an item has a render type, to reach the SnapShotHelper.
   */
  public final Activity mContext;
  
  public NbpRouletteItem(ArrayList<NbpItem> items, Activity context) {
        mItems = items;
        mContext = context;
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nbp_roulette_item_list, parent, false));
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder h, int position) {
      final ViewHolder holder = (ViewHolder) h;
      NbpItem item = mItems.get(position);
      // The image is tagged with the item it now shows, so a render for the item this recycled
      // cell showed before is dropped.
      holder.mItemImage.setTag(item);
      // rareLevel 1, 2 and 3 choose the mini rare, epic and legendary backgrounds; any other value
      // gets the mini common one.
      holder.mItemBg.setImageResource(item.rareLevel == 1 ? R.drawable.ic_nbp_item_rare_mini :
                item.rareLevel == 2 ? R.drawable.ic_nbp_item_epic_mini :
                item.rareLevel == 3 ? R.drawable.ic_nbp_item_legendary_mini :
                R.drawable.ic_nbp_item_common_mini);
      if (item.renderType == SnapShotHelper.RENDER_TYPE_NONE) {
        holder.mItemImage.setImageResource(ImagesDatabase.Get(item.modelId));
        holder.mItemImage.clearAnimation();
        holder.mItemImage.setAlpha(1);
      } else {
        holder.mItemImage.clearAnimation();
        // Kept transparent until the render lands, so a recycled cell doesn't show its old picture
        // meanwhile.
        holder.mItemImage.setAlpha(0);
        SnapShotHelper sn = ((NvEventQueueActivity) mContext).getSnapShotHelper();
        sn.RequestSnapShot(item.renderType, item.modelId, item.color1, item.color2, item.rotX, item.rotY, item.rotZ, item.zoom, 0, 0, "", 1, new SnapShotHelper.SnapShotListener() {
            @Override
            public void OnRenderComplete(Bitmap bitmap, int page, int slot) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      // Compared by identity with the item this callback was made for, so a later
                      // bind to this cell turns the render into a no-op.
                      if (holder.mItemImage.getTag() != item) return;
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
      // An empty list gives no cells, as after onDestroyView clears it.
      return mItems.size();
  }

  public final class ViewHolder extends RecyclerView.ViewHolder {

      private final View mView;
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
