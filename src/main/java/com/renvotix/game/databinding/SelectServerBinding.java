/*
 * Binds the select_server layout, exposing its ConstraintLayout root, three ImageViews and two
 * nested ConstraintLayouts, plus the root a second time under its own field. bind resolves the
 * five children in order and fails with a NullPointerException on the first one absent. The sixth
 * field needs no lookup because it is the root itself.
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

public final class SelectServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonConnect1;

  @NonNull
  public final ImageView buttonConnect2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout layoutServer1;

  @NonNull
  public final ConstraintLayout layoutServer2;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout mainLayoutServer;

  private SelectServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonConnect1, @NonNull ImageView buttonConnect2,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout layoutServer1,
      @NonNull ConstraintLayout layoutServer2, @NonNull ConstraintLayout mainLayoutServer) {
    this.rootView = rootView;
    this.buttonConnect1 = buttonConnect1;
    this.buttonConnect2 = buttonConnect2;
    this.imageView2 = imageView2;
    this.layoutServer1 = layoutServer1;
    this.layoutServer2 = layoutServer2;
    this.mainLayoutServer = mainLayoutServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.select_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the error names whichever of the five children was
    // missing first in this order.
    missingId: {
      id = R.id.button_connect1;
      ImageView buttonConnect1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect1 == null) {
        break missingId;
      }

      id = R.id.button_connect2;
      ImageView buttonConnect2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_server1;
      ConstraintLayout layoutServer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer1 == null) {
        break missingId;
      }

      id = R.id.layout_server2;
      ConstraintLayout layoutServer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer2 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, never the root itself, so the view that is
      // the root is taken by cast rather than looked up.
      ConstraintLayout mainLayoutServer = (ConstraintLayout) rootView;

      // rootView is cast again for the root field; a non-ConstraintLayout root has already failed
      // at the cast above.
      return new SelectServerBinding((ConstraintLayout) rootView, buttonConnect1, buttonConnect2,
          imageView2, layoutServer1, layoutServer2, mainLayoutServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
