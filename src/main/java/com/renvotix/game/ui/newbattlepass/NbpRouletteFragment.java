/*
 * Runs the roulette screen. The screen has a horizontal strip that only code can scroll, backed by
 * NbpRouletteAdapter, and a grid of all prizes backed by NbpRouletteItem; both share mItemsList.
 * The back and roll buttons send responses to the new battle pass manager. StartSpin animates the
 * strip for eight seconds onto a slot 50 ahead, where the won item is forced, then runs mRunnable
 * half a second after the animation ends. mRouletteStatus blocks both buttons and any further spin
 * while one is running.
 */
package com.renvotix.game.ui.newbattlepass;

import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvotix.game.R;
import com.renvotix.game.ui.IAnimatedFragment;
import com.renvotix.game.ui.battlepass.BattlePassLinearLayoutManager;
import com.renvotix.game.util.ButtonAnimator;
import com.renvotix.game.util.CustomRecyclerView;
import com.renvotix.game.util.NormalValueAnimator;
import com.nvidia.devtech.NvEventQueueActivity;

import java.util.ArrayList;
import java.util.Random;

  public class NbpRouletteFragment extends Fragment implements IAnimatedFragment {

  /**
   * Animator of the current spin; cancelled when a new spin starts and when the view is destroyed.
   */
  private NormalValueAnimator mAnimator = null;
  
  /**
   * Read only in onCreateView, so setCanRoll has to be called before the view is created to affect
   * the roll button.
   */
  private boolean mCanRoll = false;
  private int mCost = -1;
  /**
   * Sent as the third value of the roll request; stays -1 unless setItemLevel is called.
   */
  public int mItemLevel = -1;
  
  public ArrayList<NbpItem> mItemsList = new ArrayList<NbpItem>();
  /**
   * True from the start of StartSpin until its animation ends; while it is set, back and roll
   * clicks do nothing and StartSpin returns at once.
   */
  public boolean mRouletteStatus = false;
  private final Random rand = new Random();
  
  /**
   * Null before onCreateView and after onDestroyView; the posted runnables check it so they do
   * nothing once the view is gone.
   */
  public Views viewsList = null;

  public static class Views {
      View mView = null;
      LinearLayout mBackButton = null;
      FrameLayout mRollButton = null;
      ImageView mRollButtonImage = null;
      TextView mRollButtonText = null;
      CustomRecyclerView mRecycler = null;
      RecyclerView mListRecycler = null;
      NbpRouletteAdapter mAdapter = null;
      NbpRouletteItem mListAdapter = null;
      BattlePassLinearLayoutManager mLayoutManager = null;
      GridLayoutManager mListLayoutManager = null;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
  }
  
  /**
   * newInstance gives the fragment an empty arguments bundle, so getArguments() in onCreateView
   * isn't null, and "animate" reads false unless the caller adds it.
   */
  public static final Companion Companion = new Companion();

  @Override
  public void onDestroyView() {
      super.onDestroyView();
      if (mAnimator != null) {
          mAnimator.cancel();
      }
      // The adapters created in onCreateView hold mItemsList itself, so these clears all empty the
      // same list; notifying the adapters drops their rows.
      if (viewsList != null) {
          NbpRouletteAdapter adp = ((NbpRouletteAdapter)viewsList.mRecycler.getAdapter());
          if (adp != null) {
              adp.mItems.clear();
              adp.notifyDataSetChanged();
          }
          NbpRouletteItem lst = ((NbpRouletteItem)viewsList.mListRecycler.getAdapter());
          if (lst != null) {
              lst.mItems.clear();
              lst.notifyDataSetChanged();
          }
      }
      mItemsList.clear();
      mAnimator = null;
      viewsList = null;
  }
  
  public static final class Companion {
      public final NbpRouletteFragment newInstance() {
          NbpRouletteFragment fragment = new NbpRouletteFragment();
          Bundle args = new Bundle();
          fragment.setArguments(args);
          return fragment;
      }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewsList = new Views();
    viewsList.mView = inflater.inflate(R.layout.nbp_roulette_fragment, container, false);
    viewsList.mBackButton = viewsList.mView.findViewById(R.id.bp_roulette_back);
    viewsList.mRollButton = viewsList.mView.findViewById(R.id.bp_roulette_roll);
    viewsList.mRollButtonImage = viewsList.mView.findViewById(R.id.bp_roulette_roll_image);
    viewsList.mRollButtonText = viewsList.mView.findViewById(R.id.bp_roulette_roll_text);
    viewsList.mRecycler = viewsList.mView.findViewById(R.id.bp_roulette_recycler);
    viewsList.mListRecycler = viewsList.mView.findViewById(R.id.bp_roulette_items_list_recycler);
    viewsList.mBackButton.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.mBackButton));
    viewsList.mBackButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          if (!mRouletteStatus) {
              // Back sends response (0, 0, 0), but only when no spin is running.
              NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(0, 0, 0);
          }
      }
    });
    viewsList.mRecycler.setItemAnimator(null);
    viewsList.mLayoutManager = new BattlePassLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    viewsList.mRecycler.setLayoutManager(viewsList.mLayoutManager);
    viewsList.mAdapter = new NbpRouletteAdapter(mItemsList, getActivity());
    viewsList.mRecycler.setAdapter(viewsList.mAdapter);
    // Touch scrolling is off; the strip moves only through smoothScrollToPosition and the spin
    // animator.
    viewsList.mRecycler.setEnableScrolling(false);
    // Starts a long smooth scroll toward the far end, which keeps the strip moving until StartSpin
    // calls stopScroll.
    viewsList.mRecycler.smoothScrollToPosition(Integer.MAX_VALUE-1);
    final RecyclerView rv = viewsList.mListRecycler;
    // The grid's column count depends on the measured width, so it is set up after layout
    viewsList.mView.post(new Runnable() {
        public void run() {
            if (viewsList != null) {
                // Columns are the width divided by 52sdp, rounded up. Example: width 1000 px and
                // 52sdp = 104 px give ceil(9.6) = 10. If the grid isn't measured yet, the width is
                // 0, columns is 0, and the grid is never given a layout manager or adapter.
                int columns = (int)Math.ceil(viewsList.mListRecycler.getMeasuredWidth()/getContext().getResources().getDimension(R.dimen._52sdp));
                if (columns > 0) {
                    rv.setItemAnimator(null);
                    viewsList.mListLayoutManager = new GridLayoutManager(getContext(), columns);
                    rv.setLayoutManager(viewsList.mListLayoutManager);
                    viewsList.mListAdapter = new NbpRouletteItem(mItemsList, getActivity());
                    rv.setAdapter(viewsList.mListAdapter);
                }
            }
        }
    });

    if(mCanRoll){
        viewsList.mRollButtonImage.setImageResource(R.drawable.ic_nbp_roll);
        viewsList.mRollButtonText.setText("Крутить рулетку");
        // SRC_IN keeps the background's shape and fills it with the given ARGB colour.
        viewsList.mRollButton.getBackground().setColorFilter(0xB38649D4, PorterDuff.Mode.SRC_IN);
        viewsList.mRollButton.setOnTouchListener(new ButtonAnimator(getContext(), viewsList.mRollButton));
        viewsList.mRollButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              if (!mRouletteStatus) {
                  // isRoll is set before the request and cleared again when the spin animation
                  // ends.
                  NvEventQueueActivity.getInstance().getNewBattlePassManager().isRoll = true;
                  NvEventQueueActivity.getInstance().getNewBattlePassManager().SendResponse(6, 1, mItemLevel);
              }
          }
        });
    }else{
        // GONE also removes the button's space from the layout.
        viewsList.mRollButton.setVisibility(View.GONE);
    }
    
    if (getArguments().getBoolean("animate")) {
        animateOpen();
    }
    
    return viewsList.mView;    
  }
  
  /**
   * Set by the caller; posted on the fragment view 500 ms after each spin ends.
   */
  public Runnable mRunnable;
  
  /**
   * Needs the view to exist, since it reads viewsList without a null check; the won item goes to
   * the adapter before the animation starts.
   */
  public void StartSpin(String reward, NbpItem item) {
      if (mRouletteStatus) {
          return;
      }
      mRouletteStatus = true;
      viewsList.mRollButton.clearAnimation();
      // Both buttons fade out over 150 ms when the spin begins.
      viewsList.mRollButton.animate().alpha(0).setDuration(150).start();
      viewsList.mBackButton.clearAnimation();
      viewsList.mBackButton.animate().alpha(0).setDuration(150).start();
      // The first visible slot is where the spin starts, and the target is 50 slots further on, so
      // every spin crosses about the same distance.
      int firstPos = viewsList.mLayoutManager.findFirstVisibleItemPosition();
      int finalPos = firstPos + 50;
    
      // Scroll from the current position to a random offset inside the slot 50 items ahead
      final float startOffset = firstPos * getResources().getDimensionPixelSize(R.dimen._74sdp);
      // Pixel offsets of the strip's left edge, start and end. The end places the strip's centre
      // 7sdp plus a random 0 to 60sdp into slot finalPos, so it stays inside the 74sdp slot.
      // Example: slotWidth = 148 px, firstPos = 1000, width 1080 gives start 148000 and end
      // 155400 - 540 + 14 + [0,120) = 154874 to 154993.
      final float endOffset = (float) (finalPos * getResources().getDimensionPixelSize(R.dimen._74sdp)) - (viewsList.mRecycler.getWidth() / 2) + getResources().getDimensionPixelSize(R.dimen._7sdp) + rand.nextInt(getResources().getDimensionPixelSize(R.dimen._60sdp));
      // Stops the idle smooth scroll so it doesn't move the strip between the animator's frames.
      viewsList.mRecycler.stopScroll();
      // The target slot and its item are set before the first frame, so that slot shows the won
      // item when it is first bound on the way in.
      viewsList.mAdapter.setSelectedPosition(finalPos);
      viewsList.mAdapter.setSelectedItem(item);
      if (mAnimator != null) {
          mAnimator.cancel();
      }
      mAnimator = new NormalValueAnimator(0f, 1f);
      mAnimator.addUpdateListener(new NormalValueAnimator.AnimatorUpdateListener() {
          public void onAnimationUpdate(NormalValueAnimator va) {
              float progress = va.getAnimatedValue();
              // Each frame turns the pixel offset into (slot, offset). Example: pixelOffset =
              // 154874, slotWidth = 148 gives slot = 1046 and offset -(154874 - 154808) = -66.
              final float pixelOffset = startOffset + ((endOffset - startOffset) * progress);
              int slotWidth = getResources().getDimensionPixelSize(R.dimen._74sdp);
              int slot = (int) Math.floor(pixelOffset / slotWidth);
              // The negative offset pushes the slot's left edge past the strip's start by the
              // remainder, which makes the motion smooth in pixels rather than in whole slots.
              viewsList.mLayoutManager.scrollToPositionWithOffset(slot, -((int)(pixelOffset - slot * slotWidth)));
          }
      });
      mAnimator.addListener(new NormalValueAnimator.AnimatorListener() {
          // Clears isRoll and mRouletteStatus so the buttons and StartSpin work again, then
          // schedules mRunnable.
          public void onAnimationEnd(NormalValueAnimator va) {
            viewsList.mRecycler.stopScroll();
            NvEventQueueActivity.getInstance().getNewBattlePassManager().isRoll = false;
            mRouletteStatus = false;
            viewsList.mView.postDelayed(mRunnable, 500);
          }

          public void onAnimationStart(NormalValueAnimator va) {}
      });
      // A factor of 3 covers most of the distance early and lets the strip slow down gently into
      // the final slot.
      mAnimator.setInterpolator(new DecelerateInterpolator(3.0f));
      mAnimator.setDuration(8000);
      mAnimator.start();
  }
  
  public void setItemLevel(int itemLevel) {
    mItemLevel = itemLevel;
  }

  public void setCanRoll(boolean canRoll) {
    mCanRoll = canRoll;
  }
  
  /**
   * Appends to the list shared with both adapters; they aren't notified here, so the grid shows
   * the new item only on its next bind.
   */
  public void setItemsData(int renderType, int modelId, int color1, int color2, float rotX, float rotY, float rotZ, float zoom, int rareLevel) {
    mItemsList.add(new NbpItem(renderType, modelId, color1, color2, rotX, rotY, rotZ, zoom, rareLevel));
  }
  
  public void setCost(int price) {
      mCost = price;
  }
  
  /**
   * Slides the view up from one screen height below while fading it in over 150 ms; the start
   * state is set both now and in the posted runnable, just before the animation runs.
   */
  private void animateOpen() {
      Display display = getActivity().getWindowManager().getDefaultDisplay();
      final Point point = new Point();
      display.getSize(point);
      viewsList.mView.clearAnimation();
      viewsList.mView.setTranslationY(point.y);
      viewsList.mView.setAlpha(0);
      viewsList.mView.post(new Runnable() {
        @Override
        public void run() {
            if (viewsList != null) {
                viewsList.mView.clearAnimation();
                viewsList.mView.setTranslationY(point.y);
                viewsList.mView.setAlpha(0);
                viewsList.mView.animate().setDuration(150).translationY(0).alpha(1).start();
            }
        }
      });
  }
    
  @Override
  public void animateClose(final int type) {
      Display display = getActivity().getWindowManager().getDefaultDisplay();
      final Point point = new Point();
      display.getSize(point);
      viewsList.mView.clearAnimation();
      viewsList.mView.setTranslationY(0);
      viewsList.mView.setAlpha(1);
      viewsList.mView.post(new Runnable() {
        @Override
        public void run() {
            if (viewsList != null) {
                viewsList.mView.clearAnimation();
                viewsList.mView.setTranslationY(0);
                viewsList.mView.setAlpha(1);
                viewsList.mView.animate().setDuration(150).translationY(point.y).alpha(0).start();
            }
        }
      });
      
  }
}
