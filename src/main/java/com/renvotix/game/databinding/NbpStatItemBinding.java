/*
 * Wraps the nbp_stat_item layout so callers reach its root FrameLayout and five child views, one
 * ImageView and four TextViews, through typed fields. Both inflate overloads end in bind, which
 * finds each child by ID in a fixed order and calls the private constructor only once all five are
 * found. The first absent child stops binding with a NullPointerException that names its resource,
 * so a partly filled instance is never returned.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class NbpStatItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nbpStatItemIcon;

  @NonNull
  public final TextView nbpStatItemId;

  @NonNull
  public final TextView nbpStatItemLevel;

  @NonNull
  public final TextView nbpStatItemName;

  @NonNull
  public final TextView nbpStatItemScore;

  private NbpStatItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView nbpStatItemIcon,
      @NonNull TextView nbpStatItemId, @NonNull TextView nbpStatItemLevel,
      @NonNull TextView nbpStatItemName, @NonNull TextView nbpStatItemScore) {
    this.rootView = rootView;
    this.nbpStatItemIcon = nbpStatItemIcon;
    this.nbpStatItemId = nbpStatItemId;
    this.nbpStatItemLevel = nbpStatItemLevel;
    this.nbpStatItemName = nbpStatItemName;
    this.nbpStatItemScore = nbpStatItemScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbpStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbpStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the root here. Attaching happens by hand below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nbp_stat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbpStatItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the child that failed. With both the
    // icon and the level missing, the message names nbp_stat_item_icon, because it is checked
    // first.
    missingId: {
      id = R.id.nbp_stat_item_icon;
      ImageView nbpStatItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (nbpStatItemIcon == null) {
        break missingId;
      }

      id = R.id.nbp_stat_item_id;
      TextView nbpStatItemId = ViewBindings.findChildViewById(rootView, id);
      if (nbpStatItemId == null) {
        break missingId;
      }

      id = R.id.nbp_stat_item_level;
      TextView nbpStatItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (nbpStatItemLevel == null) {
        break missingId;
      }

      id = R.id.nbp_stat_item_name;
      TextView nbpStatItemName = ViewBindings.findChildViewById(rootView, id);
      if (nbpStatItemName == null) {
        break missingId;
      }

      id = R.id.nbp_stat_item_score;
      TextView nbpStatItemScore = ViewBindings.findChildViewById(rootView, id);
      if (nbpStatItemScore == null) {
        break missingId;
      }

      // This cast needs the layout root to be a FrameLayout, and it runs only after every child
      // lookup has succeeded.
      return new NbpStatItemBinding((FrameLayout) rootView, nbpStatItemIcon, nbpStatItemId,
          nbpStatItemLevel, nbpStatItemName, nbpStatItemScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
