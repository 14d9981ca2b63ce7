/*
 * Binds the nbp_tasks_item layout, exposing its root FrameLayout together with an icon ImageView
 * and two TextViews. The inflate overloads create the view tree and pass it to bind, which checks
 * icon, state and text in that order. It throws a NullPointerException naming the first one
 * absent, so only a fully resolved tree reaches the private constructor.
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

public final class NbpTasksItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nbpTasksItemIcon;

  @NonNull
  public final TextView nbpTasksItemState;

  @NonNull
  public final TextView nbpTasksItemText;

  private NbpTasksItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView nbpTasksItemIcon,
      @NonNull TextView nbpTasksItemState, @NonNull TextView nbpTasksItemText) {
    this.rootView = rootView;
    this.nbpTasksItemIcon = nbpTasksItemIcon;
    this.nbpTasksItemState = nbpTasksItemState;
    this.nbpTasksItemText = nbpTasksItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbpTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the item is not attached and its root layout attributes get no
    // parent layout parameters; callers place getRoot into a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbpTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached here. When attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.nbp_tasks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbpTasksItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a missing nbp_tasks_item_state with the icon
    // present produces a message naming nbp_tasks_item_state.
    missingId: {
      id = R.id.nbp_tasks_item_icon;
      ImageView nbpTasksItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (nbpTasksItemIcon == null) {
        break missingId;
      }

      id = R.id.nbp_tasks_item_state;
      TextView nbpTasksItemState = ViewBindings.findChildViewById(rootView, id);
      if (nbpTasksItemState == null) {
        break missingId;
      }

      id = R.id.nbp_tasks_item_text;
      TextView nbpTasksItemText = ViewBindings.findChildViewById(rootView, id);
      if (nbpTasksItemText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and runs only after all three
      // lookups succeed.
      return new NbpTasksItemBinding((FrameLayout) rootView, nbpTasksItemIcon, nbpTasksItemState,
          nbpTasksItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
