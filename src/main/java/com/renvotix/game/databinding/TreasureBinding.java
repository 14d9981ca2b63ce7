/*
 * Wraps the treasure layout: inflate loads R.layout.treasure and hands its root to bind, which
 * looks up eight required child views by id and stores them in public final fields next to the
 * ConstraintLayout root. Callers use the fields directly after either entry point. A missing
 * child, or a root that is not a ConstraintLayout, fails at bind time rather than later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class TreasureBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to ConstraintLayout, so the layout root
   * must be one.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Each public field is the child found under the root by its same-named id, and none is null
   * once the constructor runs.
   */
  @NonNull public final ImageView background;

  @NonNull public final ConstraintLayout backgroundLayout;

  @NonNull public final TextView caption;

  @NonNull public final ImageView cursor;

  @NonNull public final ImageView exitButton;

  @NonNull public final ImageView openButton;

  @NonNull public final TextView openButtonText;

  @NonNull public final RecyclerView recyclerView;

  private TreasureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ConstraintLayout backgroundLayout, @NonNull TextView caption,
      @NonNull ImageView cursor, @NonNull ImageView exitButton, @NonNull ImageView openButton,
      @NonNull TextView openButtonText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundLayout = backgroundLayout;
    this.caption = caption;
    this.cursor = cursor;
    this.exitButton = exitButton;
    this.openButton = openButton;
    this.openButtonText = openButtonText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false here so that inflate returns the layout root itself rather
    // than the parent. Attaching, when asked for, is done by the addView call below, and parent is
    // then required.
    View root = inflater.inflate(R.layout.treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasureBinding bind(@NonNull View rootView) {
    // The first child that is not found stops the lookup and its id is reported.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.cursor;
      ImageView cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.openButton;
      ImageView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.openButtonText;
      TextView openButtonText = ViewBindings.findChildViewById(rootView, id);
      if (openButtonText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new TreasureBinding((ConstraintLayout) rootView, background, backgroundLayout, caption,
          cursor, exitButton, openButton, openButtonText, recyclerView);
    }
    // getResourceName gives the full resource name, so the message reads like "Missing required
    // view with ID: com.renvotix.game:id/caption" when caption is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
