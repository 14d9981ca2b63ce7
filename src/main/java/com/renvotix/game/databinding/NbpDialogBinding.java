/*
 * Binds the nbp_dialog layout to typed fields for a box with caption, text and positive and
 * negative buttons, each button being a FrameLayout with its own TextView. inflate builds the tree
 * and calls bind, which looks up seven children by id and throws on the first one not found. The
 * root FrameLayout is used as bpDialogMainFl without a lookup.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class NbpDialogBinding implements ViewBinding {
  /**
   * Identical to bpDialogMainFl; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bpDialogBox;

  @NonNull
  public final FrameLayout bpDialogButtonNegative;

  @NonNull
  public final TextView bpDialogButtonNegativeText;

  @NonNull
  public final FrameLayout bpDialogButtonPositive;

  @NonNull
  public final TextView bpDialogButtonPositiveText;

  @NonNull
  public final TextView bpDialogCaption;

  @NonNull
  public final FrameLayout bpDialogMainFl;

  @NonNull
  public final TextView bpDialogText;

  /**
   * Only bind calls this, once all views are known to exist.
   */
  private NbpDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bpDialogBox,
      @NonNull FrameLayout bpDialogButtonNegative, @NonNull TextView bpDialogButtonNegativeText,
      @NonNull FrameLayout bpDialogButtonPositive, @NonNull TextView bpDialogButtonPositiveText,
      @NonNull TextView bpDialogCaption, @NonNull FrameLayout bpDialogMainFl,
      @NonNull TextView bpDialogText) {
    this.rootView = rootView;
    this.bpDialogBox = bpDialogBox;
    this.bpDialogButtonNegative = bpDialogButtonNegative;
    this.bpDialogButtonNegativeText = bpDialogButtonNegativeText;
    this.bpDialogButtonPositive = bpDialogButtonPositive;
    this.bpDialogButtonPositiveText = bpDialogButtonPositiveText;
    this.bpDialogCaption = bpDialogCaption;
    this.bpDialogMainFl = bpDialogMainFl;
    this.bpDialogText = bpDialogText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding the root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is this layout's root, then attaches
    // by hand if asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.nbp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbpDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, which is what the error reports after a break.
    int id;
    // A missing view breaks out of this block to the throw; several missing views still yield only
    // the first one's name.
    missingId: {
      id = R.id.bp_dialog_box;
      FrameLayout bpDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogBox == null) {
        break missingId;
      }

      id = R.id.bp_dialog_button_negative;
      FrameLayout bpDialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.bp_dialog_button_negative_text;
      TextView bpDialogButtonNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogButtonNegativeText == null) {
        break missingId;
      }

      id = R.id.bp_dialog_button_positive;
      FrameLayout bpDialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.bp_dialog_button_positive_text;
      TextView bpDialogButtonPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogButtonPositiveText == null) {
        break missingId;
      }

      id = R.id.bp_dialog_caption;
      TextView bpDialogCaption = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogCaption == null) {
        break missingId;
      }

      // The root becomes bpDialogMainFl directly; a non-FrameLayout root would throw
      // ClassCastException here.
      FrameLayout bpDialogMainFl = (FrameLayout) rootView;

      id = R.id.bp_dialog_text;
      TextView bpDialogText = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogText == null) {
        break missingId;
      }

      return new NbpDialogBinding((FrameLayout) rootView, bpDialogBox, bpDialogButtonNegative,
          bpDialogButtonNegativeText, bpDialogButtonPositive, bpDialogButtonPositiveText,
          bpDialogCaption, bpDialogMainFl, bpDialogText);
    }
    // Example: with bp_dialog_caption absent, id is R.id.bp_dialog_caption at the break, so that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
