/*
 * Binds the select_spawn layout to typed view references. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds each required
 * child by id and stores it in a public final field. It checks the line container and the caption
 * first, then the five item groups (family, fraction, home, logout, station), each as container,
 * image and text. bind can also be called on its own with an already-inflated root, and it either
 * returns a fully populated instance or throws.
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

public final class SelectSpawnBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind stores the same object in
   * selectSpawnMainLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectSpawn1Line;

  @NonNull
  public final TextView selectSpawnCaption;

  @NonNull
  public final ConstraintLayout selectSpawnItemFamily;

  @NonNull
  public final ImageView selectSpawnItemFamilyImg;

  @NonNull
  public final TextView selectSpawnItemFamilyText;

  @NonNull
  public final ConstraintLayout selectSpawnItemFraction;

  @NonNull
  public final ImageView selectSpawnItemFractionImg;

  @NonNull
  public final TextView selectSpawnItemFractionText;

  @NonNull
  public final ConstraintLayout selectSpawnItemHome;

  @NonNull
  public final ImageView selectSpawnItemHomeImg;

  @NonNull
  public final TextView selectSpawnItemHomeText;

  @NonNull
  public final ConstraintLayout selectSpawnItemLogout;

  @NonNull
  public final ImageView selectSpawnItemLogoutImg;

  @NonNull
  public final TextView selectSpawnItemLogoutText;

  @NonNull
  public final ConstraintLayout selectSpawnItemStation;

  @NonNull
  public final ImageView selectSpawnItemStationImg;

  @NonNull
  public final TextView selectSpawnItemStationText;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout selectSpawnMainLayout;

  /**
   * Private, so bind is the only caller. Every argument it receives has already been checked as
   * non-null there, and arguments come in field order.
   */
  private SelectSpawnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectSpawn1Line, @NonNull TextView selectSpawnCaption,
      @NonNull ConstraintLayout selectSpawnItemFamily, @NonNull ImageView selectSpawnItemFamilyImg,
      @NonNull TextView selectSpawnItemFamilyText, @NonNull ConstraintLayout selectSpawnItemFraction,
      @NonNull ImageView selectSpawnItemFractionImg, @NonNull TextView selectSpawnItemFractionText,
      @NonNull ConstraintLayout selectSpawnItemHome, @NonNull ImageView selectSpawnItemHomeImg,
      @NonNull TextView selectSpawnItemHomeText, @NonNull ConstraintLayout selectSpawnItemLogout,
      @NonNull ImageView selectSpawnItemLogoutImg, @NonNull TextView selectSpawnItemLogoutText,
      @NonNull ConstraintLayout selectSpawnItemStation,
      @NonNull ImageView selectSpawnItemStationImg, @NonNull TextView selectSpawnItemStationText,
      @NonNull ConstraintLayout selectSpawnMainLayout) {
    this.rootView = rootView;
    this.selectSpawn1Line = selectSpawn1Line;
    this.selectSpawnCaption = selectSpawnCaption;
    this.selectSpawnItemFamily = selectSpawnItemFamily;
    this.selectSpawnItemFamilyImg = selectSpawnItemFamilyImg;
    this.selectSpawnItemFamilyText = selectSpawnItemFamilyText;
    this.selectSpawnItemFraction = selectSpawnItemFraction;
    this.selectSpawnItemFractionImg = selectSpawnItemFractionImg;
    this.selectSpawnItemFractionText = selectSpawnItemFractionText;
    this.selectSpawnItemHome = selectSpawnItemHome;
    this.selectSpawnItemHomeImg = selectSpawnItemHomeImg;
    this.selectSpawnItemHomeText = selectSpawnItemHomeText;
    this.selectSpawnItemLogout = selectSpawnItemLogout;
    this.selectSpawnItemLogoutImg = selectSpawnItemLogoutImg;
    this.selectSpawnItemLogoutText = selectSpawnItemLogoutText;
    this.selectSpawnItemStation = selectSpawnItemStation;
    this.selectSpawnItemStationImg = selectSpawnItemStationImg;
    this.selectSpawnItemStationText = selectSpawnItemStationText;
    this.selectSpawnMainLayout = selectSpawnMainLayout;
  }

  /**
   * Returns the stored root. No lookup happens here, so it cannot fail after construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller has to
   * attach it and size it.
   */
  @NonNull
  public static SelectSpawnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static SelectSpawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root rather than the
    // parent, while parent is still used to build the root's layout params. The root is then added
    // by hand if requested, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.select_spawn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stops at the first one not found. If the root is
   * not a ConstraintLayout but every child is present, the only failure is a ClassCastException at
   * the cast below.
   */
  @NonNull
  public static SelectSpawnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes the id into the shared variable before looking it up, so after a break
      // the code below the block knows which lookup failed.
      id = R.id.selectSpawn1Line;
      ConstraintLayout selectSpawn1Line = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawn1Line == null) {
        break missingId;
      }

      id = R.id.selectSpawnCaption;
      TextView selectSpawnCaption = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnCaption == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemFamily;
      ConstraintLayout selectSpawnItemFamily = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemFamily == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemFamilyImg;
      ImageView selectSpawnItemFamilyImg = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemFamilyImg == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemFamilyText;
      TextView selectSpawnItemFamilyText = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemFamilyText == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemFraction;
      ConstraintLayout selectSpawnItemFraction = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemFraction == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemFractionImg;
      ImageView selectSpawnItemFractionImg = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemFractionImg == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemFractionText;
      TextView selectSpawnItemFractionText = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemFractionText == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemHome;
      ConstraintLayout selectSpawnItemHome = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemHome == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemHomeImg;
      ImageView selectSpawnItemHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemHomeImg == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemHomeText;
      TextView selectSpawnItemHomeText = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemHomeText == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemLogout;
      ConstraintLayout selectSpawnItemLogout = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemLogout == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemLogoutImg;
      ImageView selectSpawnItemLogoutImg = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemLogoutImg == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemLogoutText;
      TextView selectSpawnItemLogoutText = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemLogoutText == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemStation;
      ConstraintLayout selectSpawnItemStation = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemStation == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemStationImg;
      ImageView selectSpawnItemStationImg = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemStationImg == null) {
        break missingId;
      }

      id = R.id.selectSpawnItemStationText;
      TextView selectSpawnItemStationText = ViewBindings.findChildViewById(rootView, id);
      if (selectSpawnItemStationText == null) {
        break missingId;
      }

      // The root is used directly here because this field names the top-level view, not a child.
      // The cast comes after all lookups, so a missing child is reported before a wrong root type.
      ConstraintLayout selectSpawnMainLayout = (ConstraintLayout) rootView;

      return new SelectSpawnBinding((ConstraintLayout) rootView, selectSpawn1Line,
          selectSpawnCaption, selectSpawnItemFamily, selectSpawnItemFamilyImg,
          selectSpawnItemFamilyText, selectSpawnItemFraction, selectSpawnItemFractionImg,
          selectSpawnItemFractionText, selectSpawnItemHome, selectSpawnItemHomeImg,
          selectSpawnItemHomeText, selectSpawnItemLogout, selectSpawnItemLogoutImg,
          selectSpawnItemLogoutText, selectSpawnItemStation, selectSpawnItemStationImg,
          selectSpawnItemStationText, selectSpawnMainLayout);
    }
    // Example: if selectSpawnItemHomeImg is absent, id still holds R.id.selectSpawnItemHomeImg at
    // the break. getResourceName turns it into a name of the form
    // package:id/selectSpawnItemHomeImg, and that name ends the message. Only the first missing id
    // is reported; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of leaving a field null, makes a layout that lacks a required view
    // fail at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
