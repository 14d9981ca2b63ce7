/*
 * Binds the prize layout, giving typed fields for its ConstraintLayout root and eight descendants:
 * four ImageViews, two ConstraintLayouts and two TextViews. Either inflate overload passes the
 * inflated tree to bind, which looks up the views in a fixed order. It creates the binding through
 * the private constructor only when all eight are present. A missing view stops binding at the
 * first failed lookup with a NullPointerException, so no caller receives a binding with an absent
 * field.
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

public final class PrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final ImageView giveButton;

  @NonNull
  public final TextView giveButtonText;

  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final ImageView itemImg;

  private PrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ConstraintLayout backgroundLayout, @NonNull TextView caption,
      @NonNull ImageView exitButton, @NonNull ImageView giveButton,
      @NonNull TextView giveButtonText, @NonNull ConstraintLayout itemBg,
      @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundLayout = backgroundLayout;
    this.caption = caption;
    this.exitButton = exitButton;
    this.giveButton = giveButton;
    this.giveButtonText = giveButtonText;
    this.itemBg = itemBg;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent layout parameters
    // until a caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is not delegated to the inflater. A true attachToParent requires a non-null
    // parent, or addView below throws.
    View root = inflater.inflate(R.layout.prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so the break leaves id on the failing view. The lookup
    // searches only rootView's descendants, and if rootView is not a ViewGroup the first ID,
    // background, is reported.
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

      id = R.id.exitButton;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.giveButton;
      ImageView giveButton = ViewBindings.findChildViewById(rootView, id);
      if (giveButton == null) {
        break missingId;
      }

      id = R.id.giveButtonText;
      TextView giveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (giveButtonText == null) {
        break missingId;
      }

      id = R.id.itemBg;
      ConstraintLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout produces a ClassCastException from this cast, not a
      // failure in the lookups.
      return new PrizeBinding((ConstraintLayout) rootView, background, backgroundLayout, caption,
          exitButton, giveButton, giveButtonText, itemBg, itemImg);
    }
    // The message ends in the full resource name, for example
    // "com.renvotix.game:id/giveButtonText" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // If the ID had no name in the resources, a Resources.NotFoundException from getResourceName
    // just above would replace this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
