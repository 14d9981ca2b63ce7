/*
 * Binds the nbp_dialog_prize layout: a box, a FrameLayout button, an image and a text view.
 * inflate creates the tree and passes it to bind, which finds four children by id and throws on
 * the first missing one. The root FrameLayout is both getRoot's result and bpDialogPrizeMainFl.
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

public final class NbpDialogPrizeBinding implements ViewBinding {
  /**
   * The same object as bpDialogPrizeMainFl.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bpDialogPrizeBox;

  @NonNull
  public final FrameLayout bpDialogPrizeButton;

  @NonNull
  public final ImageView bpDialogPrizeImage;

  @NonNull
  public final FrameLayout bpDialogPrizeMainFl;

  @NonNull
  public final TextView bpDialogPrizeText;

  private NbpDialogPrizeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bpDialogPrizeBox, @NonNull FrameLayout bpDialogPrizeButton,
      @NonNull ImageView bpDialogPrizeImage, @NonNull FrameLayout bpDialogPrizeMainFl,
      @NonNull TextView bpDialogPrizeText) {
    this.rootView = rootView;
    this.bpDialogPrizeBox = bpDialogPrizeBox;
    this.bpDialogPrizeButton = bpDialogPrizeButton;
    this.bpDialogPrizeImage = bpDialogPrizeImage;
    this.bpDialogPrizeMainFl = bpDialogPrizeMainFl;
    this.bpDialogPrizeText = bpDialogPrizeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbpDialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbpDialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root; addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.nbp_dialog_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbpDialogPrizeBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failure can be reported by name.
    int id;
    // Any missing view breaks to the throw below instead of reaching the return.
    missingId: {
      id = R.id.bp_dialog_prize_box;
      FrameLayout bpDialogPrizeBox = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogPrizeBox == null) {
        break missingId;
      }

      id = R.id.bp_dialog_prize_button;
      FrameLayout bpDialogPrizeButton = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogPrizeButton == null) {
        break missingId;
      }

      id = R.id.bp_dialog_prize_image;
      ImageView bpDialogPrizeImage = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogPrizeImage == null) {
        break missingId;
      }

      // Root used directly, no lookup; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout bpDialogPrizeMainFl = (FrameLayout) rootView;

      id = R.id.bp_dialog_prize_text;
      TextView bpDialogPrizeText = ViewBindings.findChildViewById(rootView, id);
      if (bpDialogPrizeText == null) {
        break missingId;
      }

      return new NbpDialogPrizeBinding((FrameLayout) rootView, bpDialogPrizeBox,
          bpDialogPrizeButton, bpDialogPrizeImage, bpDialogPrizeMainFl, bpDialogPrizeText);
    }
    // Example: if bp_dialog_prize_image is missing, id holds R.id.bp_dialog_prize_image and its
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
