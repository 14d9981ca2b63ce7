/*
 * Binds the privacy dialog layout, a LinearLayout root holding the TextViews cancel,
 * messagePrivacy and ok, into final fields. Both inflate overloads build
 * R.layout.item_dialog_privacy and pass the result to bind. bind looks the three ids up in order
 * and either constructs the binding or throws NullPointerException naming the first absent id.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class ItemDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView messagePrivacy;

  @NonNull
  public final TextView ok;

  private ItemDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView messagePrivacy, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.messagePrivacy = messagePrivacy;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so the returned view is the layout root even when parent
    // is given; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // cancel is tried first, so a tree missing both cancel and ok reports cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message_privacy;
      TextView messagePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (messagePrivacy == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a view that is not a LinearLayout,
      // even when all three children exist.
      return new ItemDialogPrivacyBinding((LinearLayout) rootView, cancel, messagePrivacy, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
