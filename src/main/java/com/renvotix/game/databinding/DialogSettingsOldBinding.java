/*
 * Binds the views of the dialog_settings_old layout to typed fields, so callers can reach each
 * button, seek bar and switch without their own id lookups. A caller enters through one of the
 * inflate methods, which inflate the layout and pass its root to bind, or calls bind directly on a
 * root inflated elsewhere. bind looks up each id under the root in a fixed order and throws at the
 * first one that is absent. Otherwise it hands every found view to the private constructor, which
 * stores them in final fields. Instances share nothing with each other and hold no state beyond
 * those view references.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

/**
 * Holds one final reference per bound view, and all of them are set once by the constructor. Since
 * there are no setters, a binding always points at the views of the one inflated tree it was built
 * from. To bind a freshly inflated copy of the layout, call bind or inflate again to get a new
 * instance.
 */
public final class DialogSettingsOldBinding implements ViewBinding {
  /**
   * This is the same object as settingsRootLayout, because bind casts the root it was given and
   * passes that one reference in both places. getRoot returns it, so it is the view a caller adds
   * to a dialog or container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These eight buttons come from the button_color_* ids. bind builds an instance only after every
   * one of them has been found, so on a constructed binding none of these fields is null, whatever
   * the annotation alone would suggest.
   */
  @NonNull
  public final AppCompatButton buttonColorAmmos;

  @NonNull
  public final AppCompatButton buttonColorArmour;

  @NonNull
  public final AppCompatButton buttonColorArmourText;

  @NonNull
  public final AppCompatButton buttonColorHp;

  @NonNull
  public final AppCompatButton buttonColorHpText;

  @NonNull
  public final AppCompatButton buttonColorMoney;

  @NonNull
  public final AppCompatButton buttonColorRadar;

  @NonNull
  public final AppCompatButton buttonColorWanted;

  /**
   * These nine seek bars come in three sets, position X, position Y and size, and each set uses
   * the suffixes 0, 1 and 2. Each suffix matches the numeric ending of its layout id, for example
   * custom_widget_size_2 for customWidgetSize2.
   */
  @NonNull
  public final SeekBar customWidgetPosX0;

  @NonNull
  public final SeekBar customWidgetPosX1;

  @NonNull
  public final SeekBar customWidgetPosX2;

  @NonNull
  public final SeekBar customWidgetPosY0;

  @NonNull
  public final SeekBar customWidgetPosY1;

  @NonNull
  public final SeekBar customWidgetPosY2;

  @NonNull
  public final SeekBar customWidgetSize0;

  @NonNull
  public final SeekBar customWidgetSize1;

  @NonNull
  public final SeekBar customWidgetSize2;

  /**
   * The close and reset buttons are ordinary bound children. The binding attaches no click
   * listeners, so whatever they do must be wired up by the code that holds the binding.
   */
  @NonNull
  public final AppCompatButton dialogSettingsButtonClose;

  @NonNull
  public final AppCompatButton dialogSettingsButtonReset;

  /**
   * This text view is looked up by id like the other children. It is not the root.
   */
  @NonNull
  public final AppCompatTextView dialogSettingsHeader;

  /**
   * This is a LinearLayoutCompat found by its own id, so it is a different view from rootView even
   * though it has the same type.
   */
  @NonNull
  public final LinearLayoutCompat dialogSettingsHeaderBackground;

  /**
   * The position fields hold twenty-four seek bars: X and Y with suffixes 0 through 11. They are
   * declared in name order as text, so 10 and 11 come right after 1. This order has no effect at
   * runtime, because every field is assigned by name in the constructor.
   */
  @NonNull
  public final SeekBar hudElementPosX0;

  @NonNull
  public final SeekBar hudElementPosX1;

  @NonNull
  public final SeekBar hudElementPosX10;

  @NonNull
  public final SeekBar hudElementPosX11;

  @NonNull
  public final SeekBar hudElementPosX2;

  @NonNull
  public final SeekBar hudElementPosX3;

  @NonNull
  public final SeekBar hudElementPosX4;

  @NonNull
  public final SeekBar hudElementPosX5;

  @NonNull
  public final SeekBar hudElementPosX6;

  @NonNull
  public final SeekBar hudElementPosX7;

  @NonNull
  public final SeekBar hudElementPosX8;

  @NonNull
  public final SeekBar hudElementPosX9;

  @NonNull
  public final SeekBar hudElementPosY0;

  @NonNull
  public final SeekBar hudElementPosY1;

  @NonNull
  public final SeekBar hudElementPosY10;

  @NonNull
  public final SeekBar hudElementPosY11;

  @NonNull
  public final SeekBar hudElementPosY2;

  @NonNull
  public final SeekBar hudElementPosY3;

  @NonNull
  public final SeekBar hudElementPosY4;

  @NonNull
  public final SeekBar hudElementPosY5;

  @NonNull
  public final SeekBar hudElementPosY6;

  @NonNull
  public final SeekBar hudElementPosY7;

  @NonNull
  public final SeekBar hudElementPosY8;

  @NonNull
  public final SeekBar hudElementPosY9;

  /**
   * The X scale set has nine fields, with suffixes 0 to 6, 8 and 9. Code that picks one of these
   * bars by number can only use those suffixes, because no other hudElementScaleX field exists on
   * this class.
   */
  @NonNull
  public final SeekBar hudElementScaleX0;

  @NonNull
  public final SeekBar hudElementScaleX1;

  @NonNull
  public final SeekBar hudElementScaleX2;

  @NonNull
  public final SeekBar hudElementScaleX3;

  @NonNull
  public final SeekBar hudElementScaleX4;

  @NonNull
  public final SeekBar hudElementScaleX5;

  @NonNull
  public final SeekBar hudElementScaleX6;

  @NonNull
  public final SeekBar hudElementScaleX8;

  @NonNull
  public final SeekBar hudElementScaleX9;

  /**
   * The Y scale set has four fields, with suffixes 0, 1, 10 and 11. As with the other sets, each
   * suffix matches the ending of the layout id it was bound from.
   */
  @NonNull
  public final SeekBar hudElementScaleY0;

  @NonNull
  public final SeekBar hudElementScaleY1;

  @NonNull
  public final SeekBar hudElementScaleY10;

  @NonNull
  public final SeekBar hudElementScaleY11;

  /**
   * This field is not found by id. bind fills it by casting the root view itself, so it is the
   * same reference as rootView and the value returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat settingsRootLayout;

  /**
   * These eight switches come from the switch_* ids. Their checked state is whatever the layout
   * and any later caller code set, because the binding neither reads nor writes it.
   */
  @NonNull
  public final SwitchCompat switchAndroidKeyboard;

  @NonNull
  public final SwitchCompat switchCutout;

  @NonNull
  public final SwitchCompat switchFpsCounter;

  @NonNull
  public final SwitchCompat switchInfoBar;

  @NonNull
  public final SwitchCompat switchOutfitWeapons;

  @NonNull
  public final SwitchCompat switchPcMoney;

  @NonNull
  public final SwitchCompat switchRadarRect;

  @NonNull
  public final SwitchCompat switchSkybox;

  /**
   * This constructor is private, so bind is the only way to get an instance. Its arguments are
   * matched by position: many neighbouring parameters share the type SeekBar, so if the order here
   * and in bind's call fell out of step, the code would still compile while fields quietly held
   * the wrong bars.
   */
  private DialogSettingsOldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonColorAmmos, @NonNull AppCompatButton buttonColorArmour,
      @NonNull AppCompatButton buttonColorArmourText, @NonNull AppCompatButton buttonColorHp,
      @NonNull AppCompatButton buttonColorHpText, @NonNull AppCompatButton buttonColorMoney,
      @NonNull AppCompatButton buttonColorRadar, @NonNull AppCompatButton buttonColorWanted,
      @NonNull SeekBar customWidgetPosX0, @NonNull SeekBar customWidgetPosX1,
      @NonNull SeekBar customWidgetPosX2, @NonNull SeekBar customWidgetPosY0,
      @NonNull SeekBar customWidgetPosY1, @NonNull SeekBar customWidgetPosY2,
      @NonNull SeekBar customWidgetSize0, @NonNull SeekBar customWidgetSize1,
      @NonNull SeekBar customWidgetSize2, @NonNull AppCompatButton dialogSettingsButtonClose,
      @NonNull AppCompatButton dialogSettingsButtonReset,
      @NonNull AppCompatTextView dialogSettingsHeader,
      @NonNull LinearLayoutCompat dialogSettingsHeaderBackground, @NonNull SeekBar hudElementPosX0,
      @NonNull SeekBar hudElementPosX1, @NonNull SeekBar hudElementPosX10,
      @NonNull SeekBar hudElementPosX11, @NonNull SeekBar hudElementPosX2,
      @NonNull SeekBar hudElementPosX3, @NonNull SeekBar hudElementPosX4,
      @NonNull SeekBar hudElementPosX5, @NonNull SeekBar hudElementPosX6,
      @NonNull SeekBar hudElementPosX7, @NonNull SeekBar hudElementPosX8,
      @NonNull SeekBar hudElementPosX9, @NonNull SeekBar hudElementPosY0,
      @NonNull SeekBar hudElementPosY1, @NonNull SeekBar hudElementPosY10,
      @NonNull SeekBar hudElementPosY11, @NonNull SeekBar hudElementPosY2,
      @NonNull SeekBar hudElementPosY3, @NonNull SeekBar hudElementPosY4,
      @NonNull SeekBar hudElementPosY5, @NonNull SeekBar hudElementPosY6,
      @NonNull SeekBar hudElementPosY7, @NonNull SeekBar hudElementPosY8,
      @NonNull SeekBar hudElementPosY9, @NonNull SeekBar hudElementScaleX0,
      @NonNull SeekBar hudElementScaleX1, @NonNull SeekBar hudElementScaleX2,
      @NonNull SeekBar hudElementScaleX3, @NonNull SeekBar hudElementScaleX4,
      @NonNull SeekBar hudElementScaleX5, @NonNull SeekBar hudElementScaleX6,
      @NonNull SeekBar hudElementScaleX8, @NonNull SeekBar hudElementScaleX9,
      @NonNull SeekBar hudElementScaleY0, @NonNull SeekBar hudElementScaleY1,
      @NonNull SeekBar hudElementScaleY10, @NonNull SeekBar hudElementScaleY11,
      @NonNull LinearLayoutCompat settingsRootLayout,
      @NonNull SwitchCompat switchAndroidKeyboard, @NonNull SwitchCompat switchCutout,
      @NonNull SwitchCompat switchFpsCounter, @NonNull SwitchCompat switchInfoBar,
      @NonNull SwitchCompat switchOutfitWeapons, @NonNull SwitchCompat switchPcMoney,
      @NonNull SwitchCompat switchRadarRect, @NonNull SwitchCompat switchSkybox) {
    // Each assignment just copies a parameter into the field of the same name. Nothing is checked
    // here, because bind has already rejected every null before calling.
    this.rootView = rootView;
    this.buttonColorAmmos = buttonColorAmmos;
    this.buttonColorArmour = buttonColorArmour;
    this.buttonColorArmourText = buttonColorArmourText;
    this.buttonColorHp = buttonColorHp;
    this.buttonColorHpText = buttonColorHpText;
    this.buttonColorMoney = buttonColorMoney;
    this.buttonColorRadar = buttonColorRadar;
    this.buttonColorWanted = buttonColorWanted;
    this.customWidgetPosX0 = customWidgetPosX0;
    this.customWidgetPosX1 = customWidgetPosX1;
    this.customWidgetPosX2 = customWidgetPosX2;
    this.customWidgetPosY0 = customWidgetPosY0;
    this.customWidgetPosY1 = customWidgetPosY1;
    this.customWidgetPosY2 = customWidgetPosY2;
    this.customWidgetSize0 = customWidgetSize0;
    this.customWidgetSize1 = customWidgetSize1;
    this.customWidgetSize2 = customWidgetSize2;
    this.dialogSettingsButtonClose = dialogSettingsButtonClose;
    this.dialogSettingsButtonReset = dialogSettingsButtonReset;
    this.dialogSettingsHeader = dialogSettingsHeader;
    this.dialogSettingsHeaderBackground = dialogSettingsHeaderBackground;
    this.hudElementPosX0 = hudElementPosX0;
    this.hudElementPosX1 = hudElementPosX1;
    this.hudElementPosX10 = hudElementPosX10;
    this.hudElementPosX11 = hudElementPosX11;
    this.hudElementPosX2 = hudElementPosX2;
    this.hudElementPosX3 = hudElementPosX3;
    this.hudElementPosX4 = hudElementPosX4;
    this.hudElementPosX5 = hudElementPosX5;
    this.hudElementPosX6 = hudElementPosX6;
    this.hudElementPosX7 = hudElementPosX7;
    this.hudElementPosX8 = hudElementPosX8;
    this.hudElementPosX9 = hudElementPosX9;
    this.hudElementPosY0 = hudElementPosY0;
    this.hudElementPosY1 = hudElementPosY1;
    this.hudElementPosY10 = hudElementPosY10;
    this.hudElementPosY11 = hudElementPosY11;
    this.hudElementPosY2 = hudElementPosY2;
    this.hudElementPosY3 = hudElementPosY3;
    this.hudElementPosY4 = hudElementPosY4;
    this.hudElementPosY5 = hudElementPosY5;
    this.hudElementPosY6 = hudElementPosY6;
    this.hudElementPosY7 = hudElementPosY7;
    this.hudElementPosY8 = hudElementPosY8;
    this.hudElementPosY9 = hudElementPosY9;
    this.hudElementScaleX0 = hudElementScaleX0;
    this.hudElementScaleX1 = hudElementScaleX1;
    this.hudElementScaleX2 = hudElementScaleX2;
    this.hudElementScaleX3 = hudElementScaleX3;
    this.hudElementScaleX4 = hudElementScaleX4;
    this.hudElementScaleX5 = hudElementScaleX5;
    this.hudElementScaleX6 = hudElementScaleX6;
    this.hudElementScaleX8 = hudElementScaleX8;
    this.hudElementScaleX9 = hudElementScaleX9;
    this.hudElementScaleY0 = hudElementScaleY0;
    this.hudElementScaleY1 = hudElementScaleY1;
    this.hudElementScaleY10 = hudElementScaleY10;
    this.hudElementScaleY11 = hudElementScaleY11;
    this.settingsRootLayout = settingsRootLayout;
    this.switchAndroidKeyboard = switchAndroidKeyboard;
    this.switchCutout = switchCutout;
    this.switchFpsCounter = switchFpsCounter;
    this.switchInfoBar = switchInfoBar;
    this.switchOutfitWeapons = switchOutfitWeapons;
    this.switchPcMoney = switchPcMoney;
    this.switchRadarRect = switchRadarRect;
    this.switchSkybox = switchSkybox;
  }

  /**
   * This implements ViewBinding.getRoot. It narrows the return type to LinearLayoutCompat, so
   * callers get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Since no parent is given, the root's layout
   * parameters are not generated from one, and the caller must place the returned root itself, for
   * example as a dialog's content view.
   */
  @NonNull
  public static DialogSettingsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that passes attachToParent as true must also pass a non-null parent, because the code
   * then calls addView on it.
   */
  @NonNull
  public static DialogSettingsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true,
    // LayoutInflater would return the parent rather than the inflated layout, and bind needs the
    // layout's own root. Passing parent still lets the inflater build the root's layout parameters
    // from it.
    View root = inflater.inflate(R.layout.dialog_settings_old, parent, false);
    // Attaching is done by hand after inflation. If parent is null while attachToParent is true,
    // this call throws a NullPointerException before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path as a direct call, so a missing view fails here in the same way.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, and it must be a LinearLayoutCompat. The method
   * either returns a fully populated binding or throws; it never returns null and never returns a
   * binding with some fields left empty.
   */
  @NonNull
  public static DialogSettingsOldBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are missing. For example,
      // if both button_color_hp and switch_skybox are absent, the check on button_color_hp runs
      // first and breaks, so only that id is reported.
      id = R.id.button_color_ammos;
      // findChildViewById returns a generic type that takes on this variable's type. If a view
      // with this id exists but is of another class, the cast inserted here throws
      // ClassCastException instead of taking the missing-id path.
      AppCompatButton buttonColorAmmos = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorAmmos == null) {
        break missingId;
      }

      id = R.id.button_color_armour;
      AppCompatButton buttonColorArmour = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorArmour == null) {
        break missingId;
      }

      id = R.id.button_color_armour_text;
      AppCompatButton buttonColorArmourText = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorArmourText == null) {
        break missingId;
      }

      id = R.id.button_color_hp;
      AppCompatButton buttonColorHp = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorHp == null) {
        break missingId;
      }

      id = R.id.button_color_hp_text;
      AppCompatButton buttonColorHpText = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorHpText == null) {
        break missingId;
      }

      id = R.id.button_color_money;
      AppCompatButton buttonColorMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorMoney == null) {
        break missingId;
      }

      id = R.id.button_color_radar;
      AppCompatButton buttonColorRadar = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorRadar == null) {
        break missingId;
      }

      id = R.id.button_color_wanted;
      AppCompatButton buttonColorWanted = ViewBindings.findChildViewById(rootView, id);
      if (buttonColorWanted == null) {
        break missingId;
      }

      // The custom widget bars are checked in the same order as their fields are declared: all X
      // bars, then all Y bars, then all size bars, each running from 0 to 2.
      id = R.id.custom_widget_pos_x_0;
      SeekBar customWidgetPosX0 = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetPosX0 == null) {
        break missingId;
      }

      id = R.id.custom_widget_pos_x_1;
      SeekBar customWidgetPosX1 = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetPosX1 == null) {
        break missingId;
      }

      id = R.id.custom_widget_pos_x_2;
      SeekBar customWidgetPosX2 = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetPosX2 == null) {
        break missingId;
      }

      id = R.id.custom_widget_pos_y_0;
      SeekBar customWidgetPosY0 = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetPosY0 == null) {
        break missingId;
      }

      id = R.id.custom_widget_pos_y_1;
      SeekBar customWidgetPosY1 = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetPosY1 == null) {
        break missingId;
      }

      id = R.id.custom_widget_pos_y_2;
      SeekBar customWidgetPosY2 = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetPosY2 == null) {
        break missingId;
      }

      id = R.id.custom_widget_size_0;
      SeekBar customWidgetSize0 = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetSize0 == null) {
        break missingId;
      }

      id = R.id.custom_widget_size_1;
      SeekBar customWidgetSize1 = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetSize1 == null) {
        break missingId;
      }

      id = R.id.custom_widget_size_2;
      SeekBar customWidgetSize2 = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetSize2 == null) {
        break missingId;
      }

      id = R.id.dialog_settings_button_close;
      AppCompatButton dialogSettingsButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsButtonClose == null) {
        break missingId;
      }

      id = R.id.dialog_settings_button_reset;
      AppCompatButton dialogSettingsButtonReset = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsButtonReset == null) {
        break missingId;
      }

      id = R.id.dialog_settings_header;
      AppCompatTextView dialogSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsHeader == null) {
        break missingId;
      }

      id = R.id.dialog_settings_header_background;
      LinearLayoutCompat dialogSettingsHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogSettingsHeaderBackground == null) {
        break missingId;
      }

      // Position lookups follow name order as text, so the ids ending in 10 and 11 are checked
      // right after the one ending in 1 and before the one ending in 2.
      id = R.id.hud_element_pos_x_0;
      SeekBar hudElementPosX0 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX0 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_1;
      SeekBar hudElementPosX1 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX1 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_10;
      SeekBar hudElementPosX10 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX10 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_11;
      SeekBar hudElementPosX11 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX11 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_2;
      SeekBar hudElementPosX2 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX2 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_3;
      SeekBar hudElementPosX3 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX3 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_4;
      SeekBar hudElementPosX4 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX4 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_5;
      SeekBar hudElementPosX5 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX5 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_6;
      SeekBar hudElementPosX6 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX6 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_7;
      SeekBar hudElementPosX7 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX7 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_8;
      SeekBar hudElementPosX8 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX8 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_x_9;
      SeekBar hudElementPosX9 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosX9 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_0;
      SeekBar hudElementPosY0 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY0 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_1;
      SeekBar hudElementPosY1 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY1 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_10;
      SeekBar hudElementPosY10 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY10 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_11;
      SeekBar hudElementPosY11 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY11 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_2;
      SeekBar hudElementPosY2 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY2 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_3;
      SeekBar hudElementPosY3 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY3 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_4;
      SeekBar hudElementPosY4 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY4 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_5;
      SeekBar hudElementPosY5 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY5 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_6;
      SeekBar hudElementPosY6 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY6 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_7;
      SeekBar hudElementPosY7 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY7 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_8;
      SeekBar hudElementPosY8 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY8 == null) {
        break missingId;
      }

      id = R.id.hud_element_pos_y_9;
      SeekBar hudElementPosY9 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementPosY9 == null) {
        break missingId;
      }

      // The X scale lookups cover only the nine suffixes that have fields. No other scale X id is
      // ever resolved here, so the layout holding views with other suffixes does not affect this
      // method.
      id = R.id.hud_element_scale_x_0;
      SeekBar hudElementScaleX0 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleX0 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_x_1;
      SeekBar hudElementScaleX1 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleX1 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_x_2;
      SeekBar hudElementScaleX2 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleX2 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_x_3;
      SeekBar hudElementScaleX3 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleX3 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_x_4;
      SeekBar hudElementScaleX4 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleX4 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_x_5;
      SeekBar hudElementScaleX5 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleX5 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_x_6;
      SeekBar hudElementScaleX6 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleX6 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_x_8;
      SeekBar hudElementScaleX8 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleX8 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_x_9;
      SeekBar hudElementScaleX9 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleX9 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_y_0;
      SeekBar hudElementScaleY0 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleY0 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_y_1;
      SeekBar hudElementScaleY1 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleY1 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_y_10;
      SeekBar hudElementScaleY10 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleY10 == null) {
        break missingId;
      }

      id = R.id.hud_element_scale_y_11;
      SeekBar hudElementScaleY11 = ViewBindings.findChildViewById(rootView, id);
      if (hudElementScaleY11 == null) {
        break missingId;
      }

      // This cast comes before the switch lookups. If the root is not a LinearLayoutCompat,
      // ClassCastException is thrown here, even when switches later in the order are also missing,
      // and the missing-id message below is never built.
      LinearLayoutCompat settingsRootLayout = (LinearLayoutCompat) rootView;

      // These are the last lookups in the chain. A missing switch is reported only after every
      // button and seek bar above it has been found.
      id = R.id.switch_android_keyboard;
      SwitchCompat switchAndroidKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (switchAndroidKeyboard == null) {
        break missingId;
      }

      id = R.id.switch_cutout;
      SwitchCompat switchCutout = ViewBindings.findChildViewById(rootView, id);
      if (switchCutout == null) {
        break missingId;
      }

      id = R.id.switch_fps_counter;
      SwitchCompat switchFpsCounter = ViewBindings.findChildViewById(rootView, id);
      if (switchFpsCounter == null) {
        break missingId;
      }

      id = R.id.switch_info_bar;
      SwitchCompat switchInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (switchInfoBar == null) {
        break missingId;
      }

      id = R.id.switch_outfit_weapons;
      SwitchCompat switchOutfitWeapons = ViewBindings.findChildViewById(rootView, id);
      if (switchOutfitWeapons == null) {
        break missingId;
      }

      id = R.id.switch_pc_money;
      SwitchCompat switchPcMoney = ViewBindings.findChildViewById(rootView, id);
      if (switchPcMoney == null) {
        break missingId;
      }

      id = R.id.switch_radar_rect;
      SwitchCompat switchRadarRect = ViewBindings.findChildViewById(rootView, id);
      if (switchRadarRect == null) {
        break missingId;
      }

      id = R.id.switch_skybox;
      SwitchCompat switchSkybox = ViewBindings.findChildViewById(rootView, id);
      if (switchSkybox == null) {
        break missingId;
      }

      // This is reached only after every lookup has returned a non-null view. The root is cast
      // again and passed as the first argument, and it is also passed as settingsRootLayout, so
      // both fields end up holding one object.
      return new DialogSettingsOldBinding((LinearLayoutCompat) rootView, buttonColorAmmos,
          buttonColorArmour, buttonColorArmourText, buttonColorHp, buttonColorHpText,
          buttonColorMoney, buttonColorRadar, buttonColorWanted, customWidgetPosX0,
          customWidgetPosX1, customWidgetPosX2, customWidgetPosY0, customWidgetPosY1,
          customWidgetPosY2, customWidgetSize0, customWidgetSize1, customWidgetSize2,
          dialogSettingsButtonClose, dialogSettingsButtonReset, dialogSettingsHeader,
          dialogSettingsHeaderBackground, hudElementPosX0, hudElementPosX1, hudElementPosX10,
          hudElementPosX11, hudElementPosX2, hudElementPosX3, hudElementPosX4, hudElementPosX5,
          hudElementPosX6, hudElementPosX7, hudElementPosX8, hudElementPosX9, hudElementPosY0,
          hudElementPosY1, hudElementPosY10, hudElementPosY11, hudElementPosY2, hudElementPosY3,
          hudElementPosY4, hudElementPosY5, hudElementPosY6, hudElementPosY7, hudElementPosY8,
          hudElementPosY9, hudElementScaleX0, hudElementScaleX1, hudElementScaleX2,
          hudElementScaleX3, hudElementScaleX4, hudElementScaleX5, hudElementScaleX6,
          hudElementScaleX8, hudElementScaleX9, hudElementScaleY0, hudElementScaleY1,
          hudElementScaleY10, hudElementScaleY11, settingsRootLayout, switchAndroidKeyboard,
          switchCutout, switchFpsCounter, switchInfoBar, switchOutfitWeapons, switchPcMoney,
          switchRadarRect, switchSkybox);
    }
    // Control gets here only through a break, so id still holds the one assigned just before the
    // failed check. getResourceName turns it into its full package:type/name form, for example
    // com.renvotix.game:id/switch_skybox when that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a layout that lacks a required view fails at
    // bind time with the id's name, rather than later at some unrelated use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
