/*
 * Gives typed access to the nbp_tasks_fragment layout: its root FrameLayout plus fourteen
 * descendants, namely one LinearLayout, six FrameLayouts, one ImageView, four TextViews, one
 * ProgressBar and one GridView. Both inflate overloads finish in bind, which resolves the views
 * one by one in the same alphabetical order as the fields. It builds the object only when all of
 * them exist. Beyond those final references the binding keeps no state, so it stays tied to the
 * one view tree it was built from.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class NbpTasksFragmentBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which fulfils the ViewBinding contract; the
   * public fields all point at views found inside this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout donateBody;

  @NonNull
  public final FrameLayout nbpBtnExp;

  @NonNull
  public final FrameLayout nbpBtnMain;

  @NonNull
  public final FrameLayout nbpBtnStat;

  @NonNull
  public final FrameLayout nbpBtnTasks;

  @NonNull
  public final ImageView nbpMainBg;

  @NonNull
  public final FrameLayout nbpMainBtnClose;

  @NonNull
  public final TextView nbpMainExp;

  @NonNull
  public final TextView nbpMainLvl;

  @NonNull
  public final TextView nbpMainPrize;

  @NonNull
  public final ProgressBar nbpMainProgress;

  @NonNull
  public final TextView nbpMainTime;

  @NonNull
  public final GridView nbpTasksView;

  @NonNull
  public final FrameLayout npbLayoutFrame;

  private NbpTasksFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout donateBody, @NonNull FrameLayout nbpBtnExp,
      @NonNull FrameLayout nbpBtnMain, @NonNull FrameLayout nbpBtnStat,
      @NonNull FrameLayout nbpBtnTasks, @NonNull ImageView nbpMainBg,
      @NonNull FrameLayout nbpMainBtnClose, @NonNull TextView nbpMainExp,
      @NonNull TextView nbpMainLvl, @NonNull TextView nbpMainPrize,
      @NonNull ProgressBar nbpMainProgress, @NonNull TextView nbpMainTime,
      @NonNull GridView nbpTasksView, @NonNull FrameLayout npbLayoutFrame) {
    this.rootView = rootView;
    this.donateBody = donateBody;
    this.nbpBtnExp = nbpBtnExp;
    this.nbpBtnMain = nbpBtnMain;
    this.nbpBtnStat = nbpBtnStat;
    this.nbpBtnTasks = nbpBtnTasks;
    this.nbpMainBg = nbpMainBg;
    this.nbpMainBtnClose = nbpMainBtnClose;
    this.nbpMainExp = nbpMainExp;
    this.nbpMainLvl = nbpMainLvl;
    this.nbpMainPrize = nbpMainPrize;
    this.nbpMainProgress = nbpMainProgress;
    this.nbpMainTime = nbpMainTime;
    this.nbpTasksView = nbpTasksView;
    this.npbLayoutFrame = npbLayoutFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbpTasksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout size attributes have nothing to build layout
    // parameters from until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbpTasksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false here and attaching is done separately below, so the parent is used
    // only for layout parameters. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nbp_tasks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbpTasksFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the error path after it. Because id is
    // assigned before every search, it then holds the ID that was not found.
    missingId: {
      id = R.id.donate_body;
      // The search covers rootView's children and their descendants but not rootView itself. It
      // returns null when rootView is not a ViewGroup, and in that case donate_body is the ID
      // reported.
      LinearLayout donateBody = ViewBindings.findChildViewById(rootView, id);
      if (donateBody == null) {
        break missingId;
      }

      id = R.id.nbp_btn_exp;
      FrameLayout nbpBtnExp = ViewBindings.findChildViewById(rootView, id);
      if (nbpBtnExp == null) {
        break missingId;
      }

      id = R.id.nbp_btn_main;
      FrameLayout nbpBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (nbpBtnMain == null) {
        break missingId;
      }

      id = R.id.nbp_btn_stat;
      FrameLayout nbpBtnStat = ViewBindings.findChildViewById(rootView, id);
      if (nbpBtnStat == null) {
        break missingId;
      }

      id = R.id.nbp_btn_tasks;
      FrameLayout nbpBtnTasks = ViewBindings.findChildViewById(rootView, id);
      if (nbpBtnTasks == null) {
        break missingId;
      }

      id = R.id.nbp_main_bg;
      ImageView nbpMainBg = ViewBindings.findChildViewById(rootView, id);
      if (nbpMainBg == null) {
        break missingId;
      }

      id = R.id.nbp_main_btn_close;
      FrameLayout nbpMainBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (nbpMainBtnClose == null) {
        break missingId;
      }

      id = R.id.nbp_main_exp;
      TextView nbpMainExp = ViewBindings.findChildViewById(rootView, id);
      if (nbpMainExp == null) {
        break missingId;
      }

      id = R.id.nbp_main_lvl;
      TextView nbpMainLvl = ViewBindings.findChildViewById(rootView, id);
      if (nbpMainLvl == null) {
        break missingId;
      }

      id = R.id.nbp_main_prize;
      TextView nbpMainPrize = ViewBindings.findChildViewById(rootView, id);
      if (nbpMainPrize == null) {
        break missingId;
      }

      id = R.id.nbp_main_progress;
      ProgressBar nbpMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (nbpMainProgress == null) {
        break missingId;
      }

      id = R.id.nbp_main_time;
      TextView nbpMainTime = ViewBindings.findChildViewById(rootView, id);
      if (nbpMainTime == null) {
        break missingId;
      }

      id = R.id.nbp_tasks_view;
      GridView nbpTasksView = ViewBindings.findChildViewById(rootView, id);
      if (nbpTasksView == null) {
        break missingId;
      }

      // npb_layout_frame is checked last, so it can only be reported once the other thirteen views
      // were all found.
      id = R.id.npb_layout_frame;
      FrameLayout npbLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (npbLayoutFrame == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast needs the layout root to be a
      // FrameLayout and otherwise throws ClassCastException, even though every child was found.
      return new NbpTasksFragmentBinding((FrameLayout) rootView, donateBody, nbpBtnExp, nbpBtnMain,
          nbpBtnStat, nbpBtnTasks, nbpMainBg, nbpMainBtnClose, nbpMainExp, nbpMainLvl, nbpMainPrize,
          nbpMainProgress, nbpMainTime, nbpTasksView, npbLayoutFrame);
    }
    // The name has the form package:type/entry, for example
    // "com.renvotix.game:id/nbp_main_time" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the layout entry that broke the contract. If the ID has no resource name,
    // getResourceName just above throws Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
