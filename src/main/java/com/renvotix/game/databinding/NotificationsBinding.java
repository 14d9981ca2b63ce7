/*
 * Binds the notifications layout, a ConstraintLayout root containing another ConstraintLayout, two
 * TextViews and an ImageView, and exposes them as final fields. The inflate path hands the new
 * tree to bind, which resolves notify_bg, notify_butt, notify_icon and notify_text in that order.
 * The first one missing ends binding with a NullPointerException carrying its resource name, and
 * only a complete set reaches the constructor.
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

public final class NotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notifyBg;

  @NonNull
  public final TextView notifyButt;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final TextView notifyText;

  private NotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notifyBg, @NonNull TextView notifyButt,
      @NonNull ImageView notifyIcon, @NonNull TextView notifyText) {
    this.rootView = rootView;
    this.notifyBg = notifyBg;
    this.notifyButt = notifyButt;
    this.notifyIcon = notifyIcon;
    this.notifyText = notifyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching is a separate
    // step below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so jumping out of the block reports exactly that
    // view. For instance, notify_icon is named if notify_bg and notify_butt exist but notify_icon
    // does not.
    missingId: {
      id = R.id.notify_bg;
      ConstraintLayout notifyBg = ViewBindings.findChildViewById(rootView, id);
      if (notifyBg == null) {
        break missingId;
      }

      id = R.id.notify_butt;
      TextView notifyButt = ViewBindings.findChildViewById(rootView, id);
      if (notifyButt == null) {
        break missingId;
      }

      id = R.id.notify_icon;
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.notify_text;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      // Casting rootView works only when the layout root is a ConstraintLayout.
      return new NotificationsBinding((ConstraintLayout) rootView, notifyBg, notifyButt, notifyIcon,
          notifyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
