/*
 * Binds the speedometr layout to typed fields. inflate builds the tree and passes its root to
 * bind, which resolves each required view by id. The fields include four SeekArc views from the
 * seekarc library, alongside image and text views. The root is also exposed as speedLayout through
 * a direct cast rather than a lookup. bind returns a populated instance or throws, naming the
 * first id it could not find.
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
import com.triggertrap.seekarc.SeekArc;

public final class SpeedometrBinding implements ViewBinding {
  /**
   * Same object as speedLayout; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView engineStart;

  /**
   * Typed as SeekArc, so the layout must declare that class at fuel_line. Any other view type
   * there makes the assignment in bind fail with a ClassCastException, as for the other three
   * SeekArc fields.
   */
  @NonNull
  public final SeekArc fuelLine;

  @NonNull
  public final SeekArc fuelLine2;

  @NonNull
  public final TextView fuelText;

  @NonNull
  public final ImageView fuelType;

  @NonNull
  public final TextView milleageText;

  @NonNull
  public final ImageView speedDoors;

  @NonNull
  public final ImageView speedEngine;

  @NonNull
  public final ConstraintLayout speedLayout;

  @NonNull
  public final ImageView speedLights;

  @NonNull
  public final SeekArc speedLine;

  @NonNull
  public final SeekArc speedLine1;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, after each view argument has been found non-null and the root has been
   * cast.
   */
  private SpeedometrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView engineStart,
      @NonNull SeekArc fuelLine, @NonNull SeekArc fuelLine2, @NonNull TextView fuelText,
      @NonNull ImageView fuelType, @NonNull TextView milleageText, @NonNull ImageView speedDoors,
      @NonNull ImageView speedEngine, @NonNull ConstraintLayout speedLayout,
      @NonNull ImageView speedLights, @NonNull SeekArc speedLine, @NonNull SeekArc speedLine1,
      @NonNull TextView speedText, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.engineStart = engineStart;
    this.fuelLine = fuelLine;
    this.fuelLine2 = fuelLine2;
    this.fuelText = fuelText;
    this.fuelType = fuelType;
    this.milleageText = milleageText;
    this.speedDoors = speedDoors;
    this.speedEngine = speedEngine;
    this.speedLayout = speedLayout;
    this.speedLights = speedLights;
    this.speedLine = speedLine;
    this.speedLine1 = speedLine1;
    this.speedText = speedText;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root carries no container-derived layout params until
   * the caller attaches it.
   */
  @NonNull
  public static SpeedometrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static SpeedometrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value; the optional
    // addView below then attaches it. bind therefore never sees the parent.
    View root = inflater.inflate(R.layout.speedometr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order and stops at the first missing one. The root cast sits in
   * the middle of that order, not at the end.
   */
  @NonNull
  public static SpeedometrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the lookup that returned
      // null.
      id = R.id.engine_start;
      ImageView engineStart = ViewBindings.findChildViewById(rootView, id);
      if (engineStart == null) {
        break missingId;
      }

      id = R.id.fuel_line;
      SeekArc fuelLine = ViewBindings.findChildViewById(rootView, id);
      if (fuelLine == null) {
        break missingId;
      }

      id = R.id.fuel_line2;
      SeekArc fuelLine2 = ViewBindings.findChildViewById(rootView, id);
      if (fuelLine2 == null) {
        break missingId;
      }

      id = R.id.fuel_text;
      TextView fuelText = ViewBindings.findChildViewById(rootView, id);
      if (fuelText == null) {
        break missingId;
      }

      id = R.id.fuel_type;
      ImageView fuelType = ViewBindings.findChildViewById(rootView, id);
      if (fuelType == null) {
        break missingId;
      }

      id = R.id.milleage_text;
      TextView milleageText = ViewBindings.findChildViewById(rootView, id);
      if (milleageText == null) {
        break missingId;
      }

      id = R.id.speed_doors;
      ImageView speedDoors = ViewBindings.findChildViewById(rootView, id);
      if (speedDoors == null) {
        break missingId;
      }

      id = R.id.speed_engine;
      ImageView speedEngine = ViewBindings.findChildViewById(rootView, id);
      if (speedEngine == null) {
        break missingId;
      }

      // This cast runs between lookups. A missing view before it is reported with its id, while a
      // non-ConstraintLayout root throws ClassCastException here, even if speed_lights or a later
      // view is also missing.
      ConstraintLayout speedLayout = (ConstraintLayout) rootView;

      id = R.id.speed_lights;
      ImageView speedLights = ViewBindings.findChildViewById(rootView, id);
      if (speedLights == null) {
        break missingId;
      }

      id = R.id.speed_line;
      SeekArc speedLine = ViewBindings.findChildViewById(rootView, id);
      if (speedLine == null) {
        break missingId;
      }

      id = R.id.speed_line1;
      SeekArc speedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (speedLine1 == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // textView4 is as required as the others. If it is absent from the layout, every bind call
      // throws.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new SpeedometrBinding((ConstraintLayout) rootView, engineStart, fuelLine, fuelLine2,
          fuelText, fuelType, milleageText, speedDoors, speedEngine, speedLayout, speedLights,
          speedLine, speedLine1, speedText, textView4);
    }
    // Example: with speed_line1 absent, the block exits with id equal to R.id.speed_line1, and the
    // message ends with a name of the form package:id/speed_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
