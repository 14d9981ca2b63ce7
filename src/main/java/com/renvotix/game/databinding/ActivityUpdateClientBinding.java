/*
 * Wraps the activity_update_client layout, exposing its ConstraintLayout root, one button and one
 * image. inflate builds the tree and calls bind, which resolves btn_yes and then imageView, and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class ActivityUpdateClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageView;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityUpdateClientBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnYes,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_update_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateClientBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error below.
    int id;
    // With btn_yes missing, the block exits before imageView is searched, so only one ID is
    // reported even if both are absent.
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityUpdateClientBinding((ConstraintLayout) rootView, btnYes, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
