/*
 * Binds one treasure_item layout: inflate loads it without attaching and adds it to the parent
 * only on request. bind then resolves the background ConstraintLayout and the image ImageView
 * beneath a ConstraintLayout root and wraps all three.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class TreasureItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Named background like the child in the treasure layout, but here it is a ConstraintLayout, not
   * an ImageView.
   */
  @NonNull public final ConstraintLayout background;

  @NonNull public final ImageView image;

  private TreasureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ImageView image) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the item root that bind expects;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.treasure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureItemBinding bind(@NonNull View rootView) {
    // The first child that is not found stops the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after both
      // children were found.
      return new TreasureItemBinding((ConstraintLayout) rootView, background, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
