/*
 * Wraps one inflated HUD layout and exposes its named child views as typed final fields. Both
 * inflate overloads build R.layout.hud and pass the tree to bind. bind can also take a tree
 * inflated elsewhere. It resolves every child by id and calls the private constructor, or throws
 * instead of returning a partial binding. A returned binding has every field set, and its root
 * must be a ConstraintLayout.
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

public final class HudBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, narrowed to ConstraintLayout; getRoot returns it and
   * mainHud points at it too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout armourLayout;

  @NonNull
  public final TextView armourText;

  @NonNull
  public final ConstraintLayout eatLayout;

  @NonNull
  public final TextView eatText;

  @NonNull
  public final ConstraintLayout healthLayout;

  @NonNull
  public final TextView healthText;

  @NonNull
  public final TextView hudAmmo;

  @NonNull
  public final ImageView hudButtonHelp;

  @NonNull
  public final ImageView hudButtonInv;

  @NonNull
  public final ImageView hudButtonMenu;

  @NonNull
  public final ImageView hudButtonShop;

  @NonNull
  public final ImageView hudButtonStar;

  @NonNull
  public final ConstraintLayout hudInfoLayout;

  @NonNull
  public final ImageView hudLogoImg;

  @NonNull
  public final ConstraintLayout hudLogoLayout;

  @NonNull
  public final TextView hudLogoText;

  @NonNull
  public final TextView hudMoney;

  /**
   * It is not looked up by id: bind fills it by casting the root, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainHud;

  @NonNull
  public final ConstraintLayout radarLayout;

  @NonNull
  public final ImageView radarZone;

  @NonNull
  public final ConstraintLayout sampButtonsLayout;

  @NonNull
  public final ConstraintLayout selectWeapon;

  /**
   * star1 to star5 are five separate ImageViews resolved from star_1 to star_5 in ascending order.
   * A layout lacking star_3 fails at that id whether or not star_4 and star_5 exist.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView weaponButton;

  /**
   * Stores each reference unchanged and runs no checks, so it relies on bind having rejected any
   * missing view first.
   */
  private HudBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout armourLayout,
      @NonNull TextView armourText, @NonNull ConstraintLayout eatLayout, @NonNull TextView eatText,
      @NonNull ConstraintLayout healthLayout, @NonNull TextView healthText,
      @NonNull TextView hudAmmo, @NonNull ImageView hudButtonHelp, @NonNull ImageView hudButtonInv,
      @NonNull ImageView hudButtonMenu, @NonNull ImageView hudButtonShop,
      @NonNull ImageView hudButtonStar, @NonNull ConstraintLayout hudInfoLayout,
      @NonNull ImageView hudLogoImg, @NonNull ConstraintLayout hudLogoLayout,
      @NonNull TextView hudLogoText, @NonNull TextView hudMoney, @NonNull ConstraintLayout mainHud,
      @NonNull ConstraintLayout radarLayout, @NonNull ImageView radarZone,
      @NonNull ConstraintLayout sampButtonsLayout, @NonNull ConstraintLayout selectWeapon,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull ImageView weaponButton) {
    this.rootView = rootView;
    this.armourLayout = armourLayout;
    this.armourText = armourText;
    this.eatLayout = eatLayout;
    this.eatText = eatText;
    this.healthLayout = healthLayout;
    this.healthText = healthText;
    this.hudAmmo = hudAmmo;
    this.hudButtonHelp = hudButtonHelp;
    this.hudButtonInv = hudButtonInv;
    this.hudButtonMenu = hudButtonMenu;
    this.hudButtonShop = hudButtonShop;
    this.hudButtonStar = hudButtonStar;
    this.hudInfoLayout = hudInfoLayout;
    this.hudLogoImg = hudLogoImg;
    this.hudLogoLayout = hudLogoLayout;
    this.hudLogoText = hudLogoText;
    this.hudMoney = hudMoney;
    this.mainHud = mainHud;
    this.radarLayout = radarLayout;
    this.radarZone = radarZone;
    this.sampButtonsLayout = sampButtonsLayout;
    this.selectWeapon = selectWeapon;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.weaponButton = weaponButton;
  }

  /**
   * The field's ConstraintLayout type lets this override narrow the ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller must add the detached root to a
   * hierarchy, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static HudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds, so a missing child throws after the root may
   * already have been added to parent.
   */
  @NonNull
  public static HudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.hud, parent, false);
    // parent is nullable in the signature, but true here with a null parent makes addView throw a
    // NullPointerException, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that matches the hud layout, not only one built by inflate; it returns
   * a full binding or throws, never null.
   */
  @NonNull
  public static HudBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block acts as a goto: each break jumps past the block with id still holding the
    // id just tried, which the code after the block turns into a name.
    missingId: {
      id = R.id.armour_layout;
      // findChildViewById is generic, so the variable's declared type picks the cast. A view with
      // the right id but another class fails here with ClassCastException rather than yielding
      // null.
      ConstraintLayout armourLayout = ViewBindings.findChildViewById(rootView, id);
      if (armourLayout == null) {
        break missingId;
      }

      id = R.id.armour_text;
      TextView armourText = ViewBindings.findChildViewById(rootView, id);
      if (armourText == null) {
        break missingId;
      }

      id = R.id.eat_layout;
      ConstraintLayout eatLayout = ViewBindings.findChildViewById(rootView, id);
      if (eatLayout == null) {
        break missingId;
      }

      id = R.id.eat_text;
      TextView eatText = ViewBindings.findChildViewById(rootView, id);
      if (eatText == null) {
        break missingId;
      }

      id = R.id.health_layout;
      ConstraintLayout healthLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthLayout == null) {
        break missingId;
      }

      id = R.id.health_text;
      TextView healthText = ViewBindings.findChildViewById(rootView, id);
      if (healthText == null) {
        break missingId;
      }

      id = R.id.hud_ammo;
      TextView hudAmmo = ViewBindings.findChildViewById(rootView, id);
      if (hudAmmo == null) {
        break missingId;
      }

      id = R.id.hud_button_help;
      ImageView hudButtonHelp = ViewBindings.findChildViewById(rootView, id);
      if (hudButtonHelp == null) {
        break missingId;
      }

      id = R.id.hud_button_inv;
      ImageView hudButtonInv = ViewBindings.findChildViewById(rootView, id);
      if (hudButtonInv == null) {
        break missingId;
      }

      id = R.id.hud_button_menu;
      ImageView hudButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (hudButtonMenu == null) {
        break missingId;
      }

      id = R.id.hud_button_shop;
      ImageView hudButtonShop = ViewBindings.findChildViewById(rootView, id);
      if (hudButtonShop == null) {
        break missingId;
      }

      id = R.id.hud_button_star;
      ImageView hudButtonStar = ViewBindings.findChildViewById(rootView, id);
      if (hudButtonStar == null) {
        break missingId;
      }

      id = R.id.hud_info_layout;
      ConstraintLayout hudInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hudInfoLayout == null) {
        break missingId;
      }

      id = R.id.hud_logo_img;
      ImageView hudLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (hudLogoImg == null) {
        break missingId;
      }

      id = R.id.hud_logo_layout;
      ConstraintLayout hudLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hudLogoLayout == null) {
        break missingId;
      }

      id = R.id.hud_logo_text;
      TextView hudLogoText = ViewBindings.findChildViewById(rootView, id);
      if (hudLogoText == null) {
        break missingId;
      }

      id = R.id.hud_money;
      TextView hudMoney = ViewBindings.findChildViewById(rootView, id);
      if (hudMoney == null) {
        break missingId;
      }

      // The root itself is the main HUD view, so it is taken by cast instead of a lookup and this
      // step cannot break out. A root that is not a ConstraintLayout throws ClassCastException
      // here, after seventeen lookups have passed.
      ConstraintLayout mainHud = (ConstraintLayout) rootView;

      id = R.id.radar_layout;
      ConstraintLayout radarLayout = ViewBindings.findChildViewById(rootView, id);
      if (radarLayout == null) {
        break missingId;
      }

      id = R.id.radar_zone;
      ImageView radarZone = ViewBindings.findChildViewById(rootView, id);
      if (radarZone == null) {
        break missingId;
      }

      id = R.id.samp_buttons_layout;
      ConstraintLayout sampButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sampButtonsLayout == null) {
        break missingId;
      }

      id = R.id.select_weapon;
      ConstraintLayout selectWeapon = ViewBindings.findChildViewById(rootView, id);
      if (selectWeapon == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.weapon_button;
      ImageView weaponButton = ViewBindings.findChildViewById(rootView, id);
      if (weaponButton == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view; the root is cast again for
      // rootView, giving the same object as mainHud.
      return new HudBinding((ConstraintLayout) rootView, armourLayout, armourText, eatLayout,
          eatText, healthLayout, healthText, hudAmmo, hudButtonHelp, hudButtonInv, hudButtonMenu,
          hudButtonShop, hudButtonStar, hudInfoLayout, hudLogoImg, hudLogoLayout, hudLogoText,
          hudMoney, mainHud, radarLayout, radarZone, sampButtonsLayout, selectWeapon, star1, star2,
          star3, star4, star5, weaponButton);
    }
    // getResourceName turns the first missing id into its package:type/entry form, so a layout
    // without hud_money reports a name ending in id/hud_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
