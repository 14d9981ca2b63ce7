/*
 * Wraps the views of the metal_detector layout in final, typed fields. The inflate overloads
 * create the tree and hand it to bind, which fetches each child by id in a fixed order and throws
 * on the first missing one. The root ConstraintLayout serves both as getRoot's result and as
 * detectorMainLayout, so that field needs no lookup. A binding is built only after all ten lookups
 * succeed.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class MetalDetectorBinding implements ViewBinding {
  /**
   * The same instance as detectorMainLayout, typed for the getRoot override.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detectorBg;

  @NonNull
  public final ImageView detectorCloseButt;

  @NonNull
  public final ConstraintLayout detectorDisplay;

  @NonNull
  public final ImageView detectorDisplayOff;

  @NonNull
  public final TextView detectorDistance;

  @NonNull
  public final ConstraintLayout detectorMainLayout;

  @NonNull
  public final TextView detectorPercent;

  @NonNull
  public final ImageView detectorPowerButt;

  @NonNull
  public final ImageView detectorPowerIcon;

  @NonNull
  public final ImageView detectorSearchIcon;

  @NonNull
  public final TextView detectorText;

  /**
   * Reached only from bind, after each view has been found.
   */
  private MetalDetectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detectorBg, @NonNull ImageView detectorCloseButt,
      @NonNull ConstraintLayout detectorDisplay, @NonNull ImageView detectorDisplayOff,
      @NonNull TextView detectorDistance, @NonNull ConstraintLayout detectorMainLayout,
      @NonNull TextView detectorPercent, @NonNull ImageView detectorPowerButt,
      @NonNull ImageView detectorPowerIcon, @NonNull ImageView detectorSearchIcon,
      @NonNull TextView detectorText) {
    this.rootView = rootView;
    this.detectorBg = detectorBg;
    this.detectorCloseButt = detectorCloseButt;
    this.detectorDisplay = detectorDisplay;
    this.detectorDisplayOff = detectorDisplayOff;
    this.detectorDistance = detectorDistance;
    this.detectorMainLayout = detectorMainLayout;
    this.detectorPercent = detectorPercent;
    this.detectorPowerButt = detectorPowerButt;
    this.detectorPowerIcon = detectorPowerIcon;
    this.detectorSearchIcon = detectorSearchIcon;
    this.detectorText = detectorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetalDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetalDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asked to attach, so inflate returns
    // this layout's root and not the parent; the manual addView then does the attaching. A true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.metal_detector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetalDetectorBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error after the block can name the exact view that
    // failed.
    int id;
    // Falling off this block by break means a view was missing; the return inside is reached only
    // when all lookups succeed.
    missingId: {
      id = R.id.detectorBg;
      ConstraintLayout detectorBg = ViewBindings.findChildViewById(rootView, id);
      if (detectorBg == null) {
        break missingId;
      }

      id = R.id.detectorCloseButt;
      ImageView detectorCloseButt = ViewBindings.findChildViewById(rootView, id);
      if (detectorCloseButt == null) {
        break missingId;
      }

      id = R.id.detectorDisplay;
      ConstraintLayout detectorDisplay = ViewBindings.findChildViewById(rootView, id);
      if (detectorDisplay == null) {
        break missingId;
      }

      id = R.id.detectorDisplayOff;
      ImageView detectorDisplayOff = ViewBindings.findChildViewById(rootView, id);
      if (detectorDisplayOff == null) {
        break missingId;
      }

      id = R.id.detectorDistance;
      TextView detectorDistance = ViewBindings.findChildViewById(rootView, id);
      if (detectorDistance == null) {
        break missingId;
      }

      // No lookup for the root itself; id keeps its last value, and the cast fails with
      // ClassCastException if the layout's root is some other type.
      ConstraintLayout detectorMainLayout = (ConstraintLayout) rootView;

      id = R.id.detectorPercent;
      TextView detectorPercent = ViewBindings.findChildViewById(rootView, id);
      if (detectorPercent == null) {
        break missingId;
      }

      id = R.id.detectorPowerButt;
      ImageView detectorPowerButt = ViewBindings.findChildViewById(rootView, id);
      if (detectorPowerButt == null) {
        break missingId;
      }

      id = R.id.detectorPowerIcon;
      ImageView detectorPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (detectorPowerIcon == null) {
        break missingId;
      }

      id = R.id.detectorSearchIcon;
      ImageView detectorSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (detectorSearchIcon == null) {
        break missingId;
      }

      id = R.id.detectorText;
      TextView detectorText = ViewBindings.findChildViewById(rootView, id);
      if (detectorText == null) {
        break missingId;
      }

      return new MetalDetectorBinding((ConstraintLayout) rootView, detectorBg, detectorCloseButt,
          detectorDisplay, detectorDisplayOff, detectorDistance, detectorMainLayout, detectorPercent,
          detectorPowerButt, detectorPowerIcon, detectorSearchIcon, detectorText);
    }
    // Example: if detectorPercent is missing, the break happens with id equal to
    // R.id.detectorPercent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
