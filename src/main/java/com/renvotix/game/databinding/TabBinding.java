/*
 * Binds the tab layout to typed fields. These cover a RecyclerView for the player list, an
 * EditText for search with its icon, header containers and text views, and the root, which is also
 * exposed as tabMain. inflate creates the tree and passes it to bind, which resolves each id in
 * turn. bind either returns the filled binding or throws with the resource name of the first
 * missing id. The binding only holds references: it sets no adapter, text or listener on any view.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class TabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSearchView;

  @NonNull
  public final LinearLayout menuListCmd1;

  /**
   * Looked up as RecyclerView, so a different class at players_list fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView playersList;

  @NonNull
  public final LinearLayout playersListNameColumn;

  @NonNull
  public final TextView playersListValuePlayers;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ConstraintLayout tabMain;

  @NonNull
  public final TextView tabServerName;

  /**
   * Declared as plain View, so any view type at R.id.view is accepted; bind only checks that it is
   * present.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind passes views here only after checking each for null.
   */
  private TabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconSearchView,
      @NonNull LinearLayout menuListCmd1, @NonNull RecyclerView playersList,
      @NonNull LinearLayout playersListNameColumn, @NonNull TextView playersListValuePlayers,
      @NonNull EditText searchView, @NonNull ConstraintLayout tabMain,
      @NonNull TextView tabServerName, @NonNull View view) {
    this.rootView = rootView;
    this.iconSearchView = iconSearchView;
    this.menuListCmd1 = menuListCmd1;
    this.playersList = playersList;
    this.playersListNameColumn = playersListNameColumn;
    this.playersListValuePlayers = playersListValuePlayers;
    this.searchView = searchView;
    this.tabMain = tabMain;
    this.tabServerName = tabServerName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left unattached and without container layout params.
   */
  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added by hand so that root is always the layout's own top
    // view, never the parent.
    View root = inflater.inflate(R.layout.tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, with the root cast placed between search_view and
   * tab_server_name.
   */
  @NonNull
  public static TabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_search_view;
      ImageView iconSearchView = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchView == null) {
        break missingId;
      }

      id = R.id.menu_list_cmd1;
      LinearLayout menuListCmd1 = ViewBindings.findChildViewById(rootView, id);
      if (menuListCmd1 == null) {
        break missingId;
      }

      id = R.id.players_list;
      RecyclerView playersList = ViewBindings.findChildViewById(rootView, id);
      if (playersList == null) {
        break missingId;
      }

      id = R.id.players_list_name_column;
      LinearLayout playersListNameColumn = ViewBindings.findChildViewById(rootView, id);
      if (playersListNameColumn == null) {
        break missingId;
      }

      id = R.id.players_list_value_players;
      TextView playersListValuePlayers = ViewBindings.findChildViewById(rootView, id);
      if (playersListValuePlayers == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Because this cast precedes the last two lookups, a root of the wrong type throws
      // ClassCastException before tab_server_name or view is checked.
      ConstraintLayout tabMain = (ConstraintLayout) rootView;

      id = R.id.tab_server_name;
      TextView tabServerName = ViewBindings.findChildViewById(rootView, id);
      if (tabServerName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TabBinding((ConstraintLayout) rootView, iconSearchView, menuListCmd1, playersList,
          playersListNameColumn, playersListValuePlayers, searchView, tabMain, tabServerName, view);
    }
    // Example: if tab_server_name is absent, id is R.id.tab_server_name at the break, and the
    // message ends with a name of the form package:id/tab_server_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
