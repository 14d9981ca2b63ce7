/*
 * Binds a server row layout whose FrameLayout root also serves as containerServers. It exposes the
 * row's action area, online and onlineTotal texts, action and check texts, indicator layout and
 * name. Inflating R.layout.item_server and calling bind on an existing tree both go through bind.
 * bind resolves seven children by id in a fixed order and throws NullPointerException with the
 * first absent id's resource name. The overload that takes a parent attaches the root itself, so
 * the binding's root is the row, never the parent.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final FrameLayout containerServers;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView onlineTotal;

  @NonNull
  public final TextView serverAction;

  @NonNull
  public final TextView serverCheck;

  @NonNull
  public final LinearLayout serverIndicator;

  @NonNull
  public final TextView serverName;

  private ItemServerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull FrameLayout containerServers, @NonNull TextView online,
      @NonNull TextView onlineTotal, @NonNull TextView serverAction, @NonNull TextView serverCheck,
      @NonNull LinearLayout serverIndicator, @NonNull TextView serverName) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.containerServers = containerServers;
    this.online = online;
    this.onlineTotal = onlineTotal;
    this.serverAction = serverAction;
    this.serverCheck = serverCheck;
    this.serverIndicator = serverIndicator;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row that the caller must attach.
   */
  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens below, and attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // containerServers is the root itself rather than a child, so it is cast without a null
      // check. A root that is not a FrameLayout throws ClassCastException after action_layout has
      // already been found.
      FrameLayout containerServers = (FrameLayout) rootView;

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      // The id is onlineTotal exactly as declared, and if it is absent the lookups stop before
      // server_action is tried.
      id = R.id.onlineTotal;
      TextView onlineTotal = ViewBindings.findChildViewById(rootView, id);
      if (onlineTotal == null) {
        break missingId;
      }

      id = R.id.server_action;
      TextView serverAction = ViewBindings.findChildViewById(rootView, id);
      if (serverAction == null) {
        break missingId;
      }

      id = R.id.server_check;
      TextView serverCheck = ViewBindings.findChildViewById(rootView, id);
      if (serverCheck == null) {
        break missingId;
      }

      id = R.id.server_indicator;
      LinearLayout serverIndicator = ViewBindings.findChildViewById(rootView, id);
      if (serverIndicator == null) {
        break missingId;
      }

      id = R.id.server_Name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and containerServers refer to the same
      // FrameLayout.
      return new ItemServerBinding((FrameLayout) rootView, actionLayout, containerServers, online,
          onlineTotal, serverAction, serverCheck, serverIndicator, serverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
