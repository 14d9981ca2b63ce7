/*
 * Gives typed access to the views of the inventory_trade_layout resource, so callers can use
 * buttons, text views, image views and nested ConstraintLayouts without calling findViewById
 * themselves. An instance is made either by one of the two inflate methods, which inflate the
 * layout and then hand the new root to bind, or by calling bind directly with a root that was
 * inflated elsewhere. bind looks up each id in a fixed order below that root and stops at the
 * first id it cannot find, throwing a NullPointerException that names it. Every field of a
 * returned binding is therefore set. The root must be a ConstraintLayout, and the same object is
 * returned by getRoot and held in mainLayout.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

/**
 * Implements ViewBinding, whose getRoot method returns the outermost view. The constructor is
 * private, and inside this class only bind calls it, so every instance has already passed bind's
 * lookups and null checks. Instances hold no state besides final view references. Binding the same
 * root twice gives two separate objects that point at the same views.
 */
public final class InventoryTradeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the root to that class
   * before the constructor runs, so a root of any other class never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView SCROLLERID;

  /**
   * Typed as Button, from the ids button_information and button_use. If the layout puts a view of
   * an unrelated class under one of these ids, bind fails with a ClassCastException at that
   * assignment, not with the missing-view NullPointerException.
   */
  @NonNull
  public final Button buttonInformation;

  @NonNull
  public final Button buttonUse;

  /**
   * The constraintLayoutN fields keep their resource ids as written. The numbers run from 7 to 26
   * and then 28 and 29, with no 27. Adding another such view means adding a field, a constructor
   * parameter, an assignment, a lookup in bind and an argument in the matching position of bind's
   * constructor call.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ConstraintLayout constraintLayout23;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Found under R.id.imageView68 and kept under that name. Nothing in this class uses it beyond
   * binding it.
   */
  @NonNull
  public final ImageView imageView68;

  /**
   * infoBitmap, infoCaption and infoInformation come from info_bitmap, info_caption and
   * info_information. infoBitmap is an ImageView and the other two are TextViews, so callers set a
   * drawable or bitmap on the first and text on the others.
   */
  @NonNull
  public final ImageView infoBitmap;

  @NonNull
  public final TextView infoCaption;

  @NonNull
  public final TextView infoInformation;

  /**
   * invArrowLeft and invArrowRight are ImageViews from inv_arrow_left and inv_arrow_right, and
   * invPageText is the TextView from inv_page_text. This class attaches no listeners, so any click
   * handling on the arrows has to be added by the caller.
   */
  @NonNull
  public final ImageView invArrowLeft;

  @NonNull
  public final ImageView invArrowRight;

  @NonNull
  public final TextView invPageText;

  /**
   * An ImageView, not a Button, from inventory_close. It reacts to taps only after the caller
   * gives it a click listener.
   */
  @NonNull
  public final ImageView inventoryClose;

  /**
   * The ConstraintLayout found under inventory_info_layout. It is a separate view from the root
   * and from mainLayout.
   */
  @NonNull
  public final ConstraintLayout inventoryInfoLayout;

  /**
   * Not found by id. bind assigns it the root itself after casting, so for every instance
   * mainLayout and getRoot() refer to the same object. Changing one of these changes the other.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * pagesLayout, slotsFullLayout and slotsLayout are ConstraintLayouts from pages_layout,
   * slots_full_layout and slots_layout. Each is looked up on its own, so this class shows nothing
   * about how they nest inside one another.
   */
  @NonNull
  public final ConstraintLayout pagesLayout;

  @NonNull
  public final ConstraintLayout slotsFullLayout;

  @NonNull
  public final ConstraintLayout slotsLayout;

  /**
   * snapshotAmount1 to snapshotAmount20 are 20 TextViews, declared in string order (1, 10, 11
   * through 19, 2, 20, 3 through 9) rather than numeric order. The constructor parameters and
   * bind's argument list use that same order, so code that walks them by position must not assume
   * 1, 2, 3.
   */
  @NonNull
  public final TextView snapshotAmount1;

  @NonNull
  public final TextView snapshotAmount10;

  @NonNull
  public final TextView snapshotAmount11;

  @NonNull
  public final TextView snapshotAmount12;

  @NonNull
  public final TextView snapshotAmount13;

  @NonNull
  public final TextView snapshotAmount14;

  @NonNull
  public final TextView snapshotAmount15;

  @NonNull
  public final TextView snapshotAmount16;

  @NonNull
  public final TextView snapshotAmount17;

  @NonNull
  public final TextView snapshotAmount18;

  @NonNull
  public final TextView snapshotAmount19;

  @NonNull
  public final TextView snapshotAmount2;

  @NonNull
  public final TextView snapshotAmount20;

  @NonNull
  public final TextView snapshotAmount3;

  @NonNull
  public final TextView snapshotAmount4;

  @NonNull
  public final TextView snapshotAmount5;

  @NonNull
  public final TextView snapshotAmount6;

  @NonNull
  public final TextView snapshotAmount7;

  @NonNull
  public final TextView snapshotAmount8;

  @NonNull
  public final TextView snapshotAmount9;

  /**
   * snapshotItem1 to snapshotItem20 are 20 ImageViews with the same numeric suffixes as the
   * snapshotAmount fields, declared in the same string order. Each is found under its own
   * snapshot_item_N id.
   */
  @NonNull
  public final ImageView snapshotItem1;

  @NonNull
  public final ImageView snapshotItem10;

  @NonNull
  public final ImageView snapshotItem11;

  @NonNull
  public final ImageView snapshotItem12;

  @NonNull
  public final ImageView snapshotItem13;

  @NonNull
  public final ImageView snapshotItem14;

  @NonNull
  public final ImageView snapshotItem15;

  @NonNull
  public final ImageView snapshotItem16;

  @NonNull
  public final ImageView snapshotItem17;

  @NonNull
  public final ImageView snapshotItem18;

  @NonNull
  public final ImageView snapshotItem19;

  @NonNull
  public final ImageView snapshotItem2;

  @NonNull
  public final ImageView snapshotItem20;

  @NonNull
  public final ImageView snapshotItem3;

  @NonNull
  public final ImageView snapshotItem4;

  @NonNull
  public final ImageView snapshotItem5;

  @NonNull
  public final ImageView snapshotItem6;

  @NonNull
  public final ImageView snapshotItem7;

  @NonNull
  public final ImageView snapshotItem8;

  @NonNull
  public final ImageView snapshotItem9;

  /**
   * textView41, textView50, textView51 and textView53 are TextViews bound under their ids as
   * written. There is no textView52 in this binding.
   */
  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView53;

  /**
   * tradeButtonFilter and tradeButtonReady are ImageViews from trade_button_filter and
   * trade_button_ready. Like the other image views, they need a caller-supplied listener to react
   * to taps.
   */
  @NonNull
  public final ImageView tradeButtonFilter;

  @NonNull
  public final ImageView tradeButtonReady;

  /**
   * The ConstraintLayout found under trade_info, looked up after the two trade buttons and before
   * the player views.
   */
  @NonNull
  public final ConstraintLayout tradeInfo;

  /**
   * The first of the trade_player1 group, an ImageView from trade_player1_icon. The player1 group
   * also holds a layout, a name, 10 item containers, 10 amount texts and 10 item images.
   */
  @NonNull
  public final ImageView tradePlayer1Icon;

  /**
   * tradePlayer1Item1 to tradePlayer1Item10 are ConstraintLayouts in string order 1, 10, 2 through
   * 9. Each is found under trade_player1_itemN, with no underscore before the number, unlike the
   * snapshot ids.
   */
  @NonNull
  public final ConstraintLayout tradePlayer1Item1;

  @NonNull
  public final ConstraintLayout tradePlayer1Item10;

  @NonNull
  public final ConstraintLayout tradePlayer1Item2;

  @NonNull
  public final ConstraintLayout tradePlayer1Item3;

  @NonNull
  public final ConstraintLayout tradePlayer1Item4;

  @NonNull
  public final ConstraintLayout tradePlayer1Item5;

  @NonNull
  public final ConstraintLayout tradePlayer1Item6;

  @NonNull
  public final ConstraintLayout tradePlayer1Item7;

  @NonNull
  public final ConstraintLayout tradePlayer1Item8;

  @NonNull
  public final ConstraintLayout tradePlayer1Item9;

  /**
   * The ConstraintLayout found under trade_player1_layout.
   */
  @NonNull
  public final ConstraintLayout tradePlayer1Layout;

  /**
   * The TextView found under trade_player1_name.
   */
  @NonNull
  public final TextView tradePlayer1Name;

  /**
   * tradePlayer1SnapshotAmount1 to 10 are TextViews from trade_player1_snapshot_amount_N. These
   * ids do carry the underscore before the number, so trade_player1_snapshot_amount_10 becomes
   * tradePlayer1SnapshotAmount10.
   */
  @NonNull
  public final TextView tradePlayer1SnapshotAmount1;

  @NonNull
  public final TextView tradePlayer1SnapshotAmount10;

  @NonNull
  public final TextView tradePlayer1SnapshotAmount2;

  @NonNull
  public final TextView tradePlayer1SnapshotAmount3;

  @NonNull
  public final TextView tradePlayer1SnapshotAmount4;

  @NonNull
  public final TextView tradePlayer1SnapshotAmount5;

  @NonNull
  public final TextView tradePlayer1SnapshotAmount6;

  @NonNull
  public final TextView tradePlayer1SnapshotAmount7;

  @NonNull
  public final TextView tradePlayer1SnapshotAmount8;

  @NonNull
  public final TextView tradePlayer1SnapshotAmount9;

  /**
   * tradePlayer1SnapshotItem1 to 10 are ImageViews from trade_player1_snapshot_item_N. Their
   * numeric suffixes match the amount fields above.
   */
  @NonNull
  public final ImageView tradePlayer1SnapshotItem1;

  @NonNull
  public final ImageView tradePlayer1SnapshotItem10;

  @NonNull
  public final ImageView tradePlayer1SnapshotItem2;

  @NonNull
  public final ImageView tradePlayer1SnapshotItem3;

  @NonNull
  public final ImageView tradePlayer1SnapshotItem4;

  @NonNull
  public final ImageView tradePlayer1SnapshotItem5;

  @NonNull
  public final ImageView tradePlayer1SnapshotItem6;

  @NonNull
  public final ImageView tradePlayer1SnapshotItem7;

  @NonNull
  public final ImageView tradePlayer1SnapshotItem8;

  @NonNull
  public final ImageView tradePlayer1SnapshotItem9;

  /**
   * The trade_player2 fields repeat the player1 set with player2 in each name: an icon, 10 item
   * ConstraintLayouts, a layout, a name, and 10 snapshot amounts and images. Each is looked up
   * from its own trade_player2 id, so the two sides never share a view.
   */
  @NonNull
  public final ImageView tradePlayer2Icon;

  /**
   * tradePlayer2Item1 to 10 are ConstraintLayouts from trade_player2_itemN, in the same string
   * order as the player1 items.
   */
  @NonNull
  public final ConstraintLayout tradePlayer2Item1;

  @NonNull
  public final ConstraintLayout tradePlayer2Item10;

  @NonNull
  public final ConstraintLayout tradePlayer2Item2;

  @NonNull
  public final ConstraintLayout tradePlayer2Item3;

  @NonNull
  public final ConstraintLayout tradePlayer2Item4;

  @NonNull
  public final ConstraintLayout tradePlayer2Item5;

  @NonNull
  public final ConstraintLayout tradePlayer2Item6;

  @NonNull
  public final ConstraintLayout tradePlayer2Item7;

  @NonNull
  public final ConstraintLayout tradePlayer2Item8;

  @NonNull
  public final ConstraintLayout tradePlayer2Item9;

  /**
   * The ConstraintLayout found under trade_player2_layout.
   */
  @NonNull
  public final ConstraintLayout tradePlayer2Layout;

  /**
   * The TextView found under trade_player2_name.
   */
  @NonNull
  public final TextView tradePlayer2Name;

  /**
   * tradePlayer2SnapshotAmount1 to 10 are TextViews from trade_player2_snapshot_amount_N.
   */
  @NonNull
  public final TextView tradePlayer2SnapshotAmount1;

  @NonNull
  public final TextView tradePlayer2SnapshotAmount10;

  @NonNull
  public final TextView tradePlayer2SnapshotAmount2;

  @NonNull
  public final TextView tradePlayer2SnapshotAmount3;

  @NonNull
  public final TextView tradePlayer2SnapshotAmount4;

  @NonNull
  public final TextView tradePlayer2SnapshotAmount5;

  @NonNull
  public final TextView tradePlayer2SnapshotAmount6;

  @NonNull
  public final TextView tradePlayer2SnapshotAmount7;

  @NonNull
  public final TextView tradePlayer2SnapshotAmount8;

  @NonNull
  public final TextView tradePlayer2SnapshotAmount9;

  /**
   * tradePlayer2SnapshotItem1 to 10 are ImageViews from trade_player2_snapshot_item_N, the last
   * group bind looks up.
   */
  @NonNull
  public final ImageView tradePlayer2SnapshotItem1;

  @NonNull
  public final ImageView tradePlayer2SnapshotItem10;

  @NonNull
  public final ImageView tradePlayer2SnapshotItem2;

  @NonNull
  public final ImageView tradePlayer2SnapshotItem3;

  @NonNull
  public final ImageView tradePlayer2SnapshotItem4;

  @NonNull
  public final ImageView tradePlayer2SnapshotItem5;

  @NonNull
  public final ImageView tradePlayer2SnapshotItem6;

  @NonNull
  public final ImageView tradePlayer2SnapshotItem7;

  @NonNull
  public final ImageView tradePlayer2SnapshotItem8;

  @NonNull
  public final ImageView tradePlayer2SnapshotItem9;

  /**
   * Takes the root first and then one argument per public field, in the order the fields are
   * declared. Many parameters share a type, so swapping two same-typed arguments still compiles
   * and silently ties a view to the wrong field. Any edit to the parameter list has to be mirrored
   * in bind's constructor call.
   */
  private InventoryTradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView SCROLLERID, @NonNull Button buttonInformation, @NonNull Button buttonUse,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ConstraintLayout constraintLayout20, @NonNull ConstraintLayout constraintLayout21,
      @NonNull ConstraintLayout constraintLayout22, @NonNull ConstraintLayout constraintLayout23,
      @NonNull ConstraintLayout constraintLayout24, @NonNull ConstraintLayout constraintLayout25,
      @NonNull ConstraintLayout constraintLayout26, @NonNull ConstraintLayout constraintLayout28,
      @NonNull ConstraintLayout constraintLayout29, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ImageView imageView68, @NonNull ImageView infoBitmap, @NonNull TextView infoCaption,
      @NonNull TextView infoInformation, @NonNull ImageView invArrowLeft,
      @NonNull ImageView invArrowRight, @NonNull TextView invPageText,
      @NonNull ImageView inventoryClose, @NonNull ConstraintLayout inventoryInfoLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout pagesLayout,
      @NonNull ConstraintLayout slotsFullLayout, @NonNull ConstraintLayout slotsLayout,
      @NonNull TextView snapshotAmount1, @NonNull TextView snapshotAmount10,
      @NonNull TextView snapshotAmount11, @NonNull TextView snapshotAmount12,
      @NonNull TextView snapshotAmount13, @NonNull TextView snapshotAmount14,
      @NonNull TextView snapshotAmount15, @NonNull TextView snapshotAmount16,
      @NonNull TextView snapshotAmount17, @NonNull TextView snapshotAmount18,
      @NonNull TextView snapshotAmount19, @NonNull TextView snapshotAmount2,
      @NonNull TextView snapshotAmount20, @NonNull TextView snapshotAmount3,
      @NonNull TextView snapshotAmount4, @NonNull TextView snapshotAmount5,
      @NonNull TextView snapshotAmount6, @NonNull TextView snapshotAmount7,
      @NonNull TextView snapshotAmount8, @NonNull TextView snapshotAmount9,
      @NonNull ImageView snapshotItem1, @NonNull ImageView snapshotItem10,
      @NonNull ImageView snapshotItem11, @NonNull ImageView snapshotItem12,
      @NonNull ImageView snapshotItem13, @NonNull ImageView snapshotItem14,
      @NonNull ImageView snapshotItem15, @NonNull ImageView snapshotItem16,
      @NonNull ImageView snapshotItem17, @NonNull ImageView snapshotItem18,
      @NonNull ImageView snapshotItem19, @NonNull ImageView snapshotItem2,
      @NonNull ImageView snapshotItem20, @NonNull ImageView snapshotItem3,
      @NonNull ImageView snapshotItem4, @NonNull ImageView snapshotItem5,
      @NonNull ImageView snapshotItem6, @NonNull ImageView snapshotItem7,
      @NonNull ImageView snapshotItem8, @NonNull ImageView snapshotItem9,
      @NonNull TextView textView41, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView textView53, @NonNull ImageView tradeButtonFilter,
      @NonNull ImageView tradeButtonReady, @NonNull ConstraintLayout tradeInfo,
      @NonNull ImageView tradePlayer1Icon, @NonNull ConstraintLayout tradePlayer1Item1,
      @NonNull ConstraintLayout tradePlayer1Item10, @NonNull ConstraintLayout tradePlayer1Item2,
      @NonNull ConstraintLayout tradePlayer1Item3, @NonNull ConstraintLayout tradePlayer1Item4,
      @NonNull ConstraintLayout tradePlayer1Item5, @NonNull ConstraintLayout tradePlayer1Item6,
      @NonNull ConstraintLayout tradePlayer1Item7, @NonNull ConstraintLayout tradePlayer1Item8,
      @NonNull ConstraintLayout tradePlayer1Item9, @NonNull ConstraintLayout tradePlayer1Layout,
      @NonNull TextView tradePlayer1Name, @NonNull TextView tradePlayer1SnapshotAmount1,
      @NonNull TextView tradePlayer1SnapshotAmount10,
      @NonNull TextView tradePlayer1SnapshotAmount2,
      @NonNull TextView tradePlayer1SnapshotAmount3,
      @NonNull TextView tradePlayer1SnapshotAmount4,
      @NonNull TextView tradePlayer1SnapshotAmount5,
      @NonNull TextView tradePlayer1SnapshotAmount6,
      @NonNull TextView tradePlayer1SnapshotAmount7,
      @NonNull TextView tradePlayer1SnapshotAmount8,
      @NonNull TextView tradePlayer1SnapshotAmount9,
      @NonNull ImageView tradePlayer1SnapshotItem1,
      @NonNull ImageView tradePlayer1SnapshotItem10,
      @NonNull ImageView tradePlayer1SnapshotItem2,
      @NonNull ImageView tradePlayer1SnapshotItem3,
      @NonNull ImageView tradePlayer1SnapshotItem4,
      @NonNull ImageView tradePlayer1SnapshotItem5,
      @NonNull ImageView tradePlayer1SnapshotItem6,
      @NonNull ImageView tradePlayer1SnapshotItem7,
      @NonNull ImageView tradePlayer1SnapshotItem8,
      @NonNull ImageView tradePlayer1SnapshotItem9, @NonNull ImageView tradePlayer2Icon,
      @NonNull ConstraintLayout tradePlayer2Item1, @NonNull ConstraintLayout tradePlayer2Item10,
      @NonNull ConstraintLayout tradePlayer2Item2, @NonNull ConstraintLayout tradePlayer2Item3,
      @NonNull ConstraintLayout tradePlayer2Item4, @NonNull ConstraintLayout tradePlayer2Item5,
      @NonNull ConstraintLayout tradePlayer2Item6, @NonNull ConstraintLayout tradePlayer2Item7,
      @NonNull ConstraintLayout tradePlayer2Item8, @NonNull ConstraintLayout tradePlayer2Item9,
      @NonNull ConstraintLayout tradePlayer2Layout, @NonNull TextView tradePlayer2Name,
      @NonNull TextView tradePlayer2SnapshotAmount1,
      @NonNull TextView tradePlayer2SnapshotAmount10,
      @NonNull TextView tradePlayer2SnapshotAmount2,
      @NonNull TextView tradePlayer2SnapshotAmount3,
      @NonNull TextView tradePlayer2SnapshotAmount4,
      @NonNull TextView tradePlayer2SnapshotAmount5,
      @NonNull TextView tradePlayer2SnapshotAmount6,
      @NonNull TextView tradePlayer2SnapshotAmount7,
      @NonNull TextView tradePlayer2SnapshotAmount8,
      @NonNull TextView tradePlayer2SnapshotAmount9,
      @NonNull ImageView tradePlayer2SnapshotItem1,
      @NonNull ImageView tradePlayer2SnapshotItem10,
      @NonNull ImageView tradePlayer2SnapshotItem2,
      @NonNull ImageView tradePlayer2SnapshotItem3,
      @NonNull ImageView tradePlayer2SnapshotItem4,
      @NonNull ImageView tradePlayer2SnapshotItem5,
      @NonNull ImageView tradePlayer2SnapshotItem6,
      @NonNull ImageView tradePlayer2SnapshotItem7,
      @NonNull ImageView tradePlayer2SnapshotItem8,
      @NonNull ImageView tradePlayer2SnapshotItem9) {
    // Only stores the references and checks nothing. The non-null guarantee depends on the caller,
    // and the only caller in this class is bind, which has already rejected missing views.
    this.rootView = rootView;
    // Each field gets the parameter of the same name. The order of these assignments has no
    // effect, since none reads another field.
    this.SCROLLERID = SCROLLERID;
    this.buttonInformation = buttonInformation;
    this.buttonUse = buttonUse;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout21 = constraintLayout21;
    this.constraintLayout22 = constraintLayout22;
    this.constraintLayout23 = constraintLayout23;
    this.constraintLayout24 = constraintLayout24;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout26 = constraintLayout26;
    this.constraintLayout28 = constraintLayout28;
    this.constraintLayout29 = constraintLayout29;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.imageView68 = imageView68;
    this.infoBitmap = infoBitmap;
    this.infoCaption = infoCaption;
    this.infoInformation = infoInformation;
    this.invArrowLeft = invArrowLeft;
    this.invArrowRight = invArrowRight;
    this.invPageText = invPageText;
    this.inventoryClose = inventoryClose;
    this.inventoryInfoLayout = inventoryInfoLayout;
    // Receives the same object as rootView, because bind passes the cast root in both positions.
    this.mainLayout = mainLayout;
    this.pagesLayout = pagesLayout;
    this.slotsFullLayout = slotsFullLayout;
    this.slotsLayout = slotsLayout;
    this.snapshotAmount1 = snapshotAmount1;
    this.snapshotAmount10 = snapshotAmount10;
    this.snapshotAmount11 = snapshotAmount11;
    this.snapshotAmount12 = snapshotAmount12;
    this.snapshotAmount13 = snapshotAmount13;
    this.snapshotAmount14 = snapshotAmount14;
    this.snapshotAmount15 = snapshotAmount15;
    this.snapshotAmount16 = snapshotAmount16;
    this.snapshotAmount17 = snapshotAmount17;
    this.snapshotAmount18 = snapshotAmount18;
    this.snapshotAmount19 = snapshotAmount19;
    this.snapshotAmount2 = snapshotAmount2;
    this.snapshotAmount20 = snapshotAmount20;
    this.snapshotAmount3 = snapshotAmount3;
    this.snapshotAmount4 = snapshotAmount4;
    this.snapshotAmount5 = snapshotAmount5;
    this.snapshotAmount6 = snapshotAmount6;
    this.snapshotAmount7 = snapshotAmount7;
    this.snapshotAmount8 = snapshotAmount8;
    this.snapshotAmount9 = snapshotAmount9;
    this.snapshotItem1 = snapshotItem1;
    this.snapshotItem10 = snapshotItem10;
    this.snapshotItem11 = snapshotItem11;
    this.snapshotItem12 = snapshotItem12;
    this.snapshotItem13 = snapshotItem13;
    this.snapshotItem14 = snapshotItem14;
    this.snapshotItem15 = snapshotItem15;
    this.snapshotItem16 = snapshotItem16;
    this.snapshotItem17 = snapshotItem17;
    this.snapshotItem18 = snapshotItem18;
    this.snapshotItem19 = snapshotItem19;
    this.snapshotItem2 = snapshotItem2;
    this.snapshotItem20 = snapshotItem20;
    this.snapshotItem3 = snapshotItem3;
    this.snapshotItem4 = snapshotItem4;
    this.snapshotItem5 = snapshotItem5;
    this.snapshotItem6 = snapshotItem6;
    this.snapshotItem7 = snapshotItem7;
    this.snapshotItem8 = snapshotItem8;
    this.snapshotItem9 = snapshotItem9;
    this.textView41 = textView41;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView53 = textView53;
    this.tradeButtonFilter = tradeButtonFilter;
    this.tradeButtonReady = tradeButtonReady;
    this.tradeInfo = tradeInfo;
    this.tradePlayer1Icon = tradePlayer1Icon;
    this.tradePlayer1Item1 = tradePlayer1Item1;
    this.tradePlayer1Item10 = tradePlayer1Item10;
    this.tradePlayer1Item2 = tradePlayer1Item2;
    this.tradePlayer1Item3 = tradePlayer1Item3;
    this.tradePlayer1Item4 = tradePlayer1Item4;
    this.tradePlayer1Item5 = tradePlayer1Item5;
    this.tradePlayer1Item6 = tradePlayer1Item6;
    this.tradePlayer1Item7 = tradePlayer1Item7;
    this.tradePlayer1Item8 = tradePlayer1Item8;
    this.tradePlayer1Item9 = tradePlayer1Item9;
    this.tradePlayer1Layout = tradePlayer1Layout;
    this.tradePlayer1Name = tradePlayer1Name;
    this.tradePlayer1SnapshotAmount1 = tradePlayer1SnapshotAmount1;
    this.tradePlayer1SnapshotAmount10 = tradePlayer1SnapshotAmount10;
    this.tradePlayer1SnapshotAmount2 = tradePlayer1SnapshotAmount2;
    this.tradePlayer1SnapshotAmount3 = tradePlayer1SnapshotAmount3;
    this.tradePlayer1SnapshotAmount4 = tradePlayer1SnapshotAmount4;
    this.tradePlayer1SnapshotAmount5 = tradePlayer1SnapshotAmount5;
    this.tradePlayer1SnapshotAmount6 = tradePlayer1SnapshotAmount6;
    this.tradePlayer1SnapshotAmount7 = tradePlayer1SnapshotAmount7;
    this.tradePlayer1SnapshotAmount8 = tradePlayer1SnapshotAmount8;
    this.tradePlayer1SnapshotAmount9 = tradePlayer1SnapshotAmount9;
    this.tradePlayer1SnapshotItem1 = tradePlayer1SnapshotItem1;
    this.tradePlayer1SnapshotItem10 = tradePlayer1SnapshotItem10;
    this.tradePlayer1SnapshotItem2 = tradePlayer1SnapshotItem2;
    this.tradePlayer1SnapshotItem3 = tradePlayer1SnapshotItem3;
    this.tradePlayer1SnapshotItem4 = tradePlayer1SnapshotItem4;
    this.tradePlayer1SnapshotItem5 = tradePlayer1SnapshotItem5;
    this.tradePlayer1SnapshotItem6 = tradePlayer1SnapshotItem6;
    this.tradePlayer1SnapshotItem7 = tradePlayer1SnapshotItem7;
    this.tradePlayer1SnapshotItem8 = tradePlayer1SnapshotItem8;
    this.tradePlayer1SnapshotItem9 = tradePlayer1SnapshotItem9;
    this.tradePlayer2Icon = tradePlayer2Icon;
    this.tradePlayer2Item1 = tradePlayer2Item1;
    this.tradePlayer2Item10 = tradePlayer2Item10;
    this.tradePlayer2Item2 = tradePlayer2Item2;
    this.tradePlayer2Item3 = tradePlayer2Item3;
    this.tradePlayer2Item4 = tradePlayer2Item4;
    this.tradePlayer2Item5 = tradePlayer2Item5;
    this.tradePlayer2Item6 = tradePlayer2Item6;
    this.tradePlayer2Item7 = tradePlayer2Item7;
    this.tradePlayer2Item8 = tradePlayer2Item8;
    this.tradePlayer2Item9 = tradePlayer2Item9;
    this.tradePlayer2Layout = tradePlayer2Layout;
    this.tradePlayer2Name = tradePlayer2Name;
    this.tradePlayer2SnapshotAmount1 = tradePlayer2SnapshotAmount1;
    this.tradePlayer2SnapshotAmount10 = tradePlayer2SnapshotAmount10;
    this.tradePlayer2SnapshotAmount2 = tradePlayer2SnapshotAmount2;
    this.tradePlayer2SnapshotAmount3 = tradePlayer2SnapshotAmount3;
    this.tradePlayer2SnapshotAmount4 = tradePlayer2SnapshotAmount4;
    this.tradePlayer2SnapshotAmount5 = tradePlayer2SnapshotAmount5;
    this.tradePlayer2SnapshotAmount6 = tradePlayer2SnapshotAmount6;
    this.tradePlayer2SnapshotAmount7 = tradePlayer2SnapshotAmount7;
    this.tradePlayer2SnapshotAmount8 = tradePlayer2SnapshotAmount8;
    this.tradePlayer2SnapshotAmount9 = tradePlayer2SnapshotAmount9;
    this.tradePlayer2SnapshotItem1 = tradePlayer2SnapshotItem1;
    this.tradePlayer2SnapshotItem10 = tradePlayer2SnapshotItem10;
    this.tradePlayer2SnapshotItem2 = tradePlayer2SnapshotItem2;
    this.tradePlayer2SnapshotItem3 = tradePlayer2SnapshotItem3;
    this.tradePlayer2SnapshotItem4 = tradePlayer2SnapshotItem4;
    this.tradePlayer2SnapshotItem5 = tradePlayer2SnapshotItem5;
    this.tradePlayer2SnapshotItem6 = tradePlayer2SnapshotItem6;
    this.tradePlayer2SnapshotItem7 = tradePlayer2SnapshotItem7;
    this.tradePlayer2SnapshotItem8 = tradePlayer2SnapshotItem8;
    this.tradePlayer2SnapshotItem9 = tradePlayer2SnapshotItem9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind. For the inflate paths that is the freshly inflated view,
    // which is attached to a parent only when attachToParent was true.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater turns none of the
   * root tag's layout_ attributes into LayoutParams, so a caller that adds getRoot() to a
   * container later supplies the parameters itself or gets that container's defaults.
   */
  @NonNull
  public static InventoryTradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false matters: with a null parent, a true value would reach parent.addView and fail
    // with a NullPointerException.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the method calls parent.addView
   * directly; that NullPointerException would come before bind runs. With a non-null parent and
   * false, the root gets LayoutParams built for that parent but stays detached.
   */
  @NonNull
  public static InventoryTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment. If it got true, LayoutInflater would return
    // the parent instead of the new view, and bind would then search the wrong tree and cast the
    // parent to ConstraintLayout. Passing parent still lets the inflater build LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.inventory_trade_layout, parent, false);
    // Attaching by hand keeps root as the inflated view while giving the same result as asking the
    // inflater to attach.
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing id, the partly
      // usable view stays inside parent, and the caller must remove it if that matters.
      parent.addView(root);
    }
    // Carries bind's exceptions through: a NullPointerException naming the first missing id, or a
    // ClassCastException if a view or the root has an unexpected class.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, not only on views inflated by this
   * class. The root must be a ConstraintLayout, or the cast later in the method fails. Each call
   * builds a new binding and does not cache anything on the view.
   */
  @NonNull
  public static InventoryTradeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named below.
    int id;
    // The labelled block splits success from failure. On success, control leaves through the
    // return at the end of the block. Any null lookup breaks out with id still holding the id that
    // failed, so the code after the block runs only on failure.
    missingId: {
      // The first lookup, so a root missing SCROLLER_ID fails before anything else is checked.
      id = R.id.SCROLLER_ID;
      // findChildViewById is generic, so this assignment casts its result to ScrollView. A view of
      // another class under this id ends in a ClassCastException here instead of the missing-view
      // path.
      ScrollView SCROLLERID = ViewBindings.findChildViewById(rootView, id);
      // Every lookup below follows this pattern, and the first null ends the search. For example,
      // if both button_use and slots_layout were absent, only button_use would be named, because
      // its lookup comes first and slots_layout is never checked.
      if (SCROLLERID == null) {
        break missingId;
      }

      // The two Button lookups come next. Each one overwrites id before searching, so the failure
      // message always names the lookup that just failed.
      id = R.id.button_information;
      Button buttonInformation = ViewBindings.findChildViewById(rootView, id);
      if (buttonInformation == null) {
        break missingId;
      }

      id = R.id.button_use;
      Button buttonUse = ViewBindings.findChildViewById(rootView, id);
      if (buttonUse == null) {
        break missingId;
      }

      // The constraintLayout lookups run in string order: 10 through 26, then 28, 29, 7, 8 and 9.
      // That order decides which id is named when several are missing; for instance,
      // constraintLayout7 is only checked after constraintLayout29 has been found.
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.constraintLayout23;
      ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout23 == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout24 == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.constraintLayout26;
      ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      id = R.id.constraintLayout29;
      ConstraintLayout constraintLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout29 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // A single ImageView lookup between the constraintLayout group and the info views.
      id = R.id.imageView68;
      ImageView imageView68 = ViewBindings.findChildViewById(rootView, id);
      if (imageView68 == null) {
        break missingId;
      }

      // The info views are looked up bitmap, caption and then information. The first two are of
      // different classes, ImageView and TextView, so a class change in the layout must be matched
      // in the variable type here.
      id = R.id.info_bitmap;
      ImageView infoBitmap = ViewBindings.findChildViewById(rootView, id);
      if (infoBitmap == null) {
        break missingId;
      }

      id = R.id.info_caption;
      TextView infoCaption = ViewBindings.findChildViewById(rootView, id);
      if (infoCaption == null) {
        break missingId;
      }

      id = R.id.info_information;
      TextView infoInformation = ViewBindings.findChildViewById(rootView, id);
      if (infoInformation == null) {
        break missingId;
      }

      // The two arrow ImageViews and then the page TextView. A missing inv_page_text is reported
      // only if both arrows were found.
      id = R.id.inv_arrow_left;
      ImageView invArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (invArrowLeft == null) {
        break missingId;
      }

      id = R.id.inv_arrow_right;
      ImageView invArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (invArrowRight == null) {
        break missingId;
      }

      id = R.id.inv_page_text;
      TextView invPageText = ViewBindings.findChildViewById(rootView, id);
      if (invPageText == null) {
        break missingId;
      }

      // inventory_close is looked up as an ImageView. If the layout changed it to a Button, the
      // cast here would fail, because Button is not an ImageView.
      id = R.id.inventory_close;
      ImageView inventoryClose = ViewBindings.findChildViewById(rootView, id);
      if (inventoryClose == null) {
        break missingId;
      }

      // The last lookup before mainLayout is taken from the root.
      id = R.id.inventory_info_layout;
      ConstraintLayout inventoryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inventoryInfoLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes mainLayout. This cast is where a root
      // of another class fails with a ClassCastException, and that happens only after every
      // earlier lookup has succeeded. A root missing an earlier id reports that id instead.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // The lookups go on after mainLayout in the same way. The id variable is still set before
      // each search, so failures from here on are named just as before.
      id = R.id.pages_layout;
      ConstraintLayout pagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagesLayout == null) {
        break missingId;
      }

      // slots_full_layout is checked before slots_layout because the names are sorted as strings
      // and "slots_f" comes before "slots_l".
      id = R.id.slots_full_layout;
      ConstraintLayout slotsFullLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotsFullLayout == null) {
        break missingId;
      }

      id = R.id.slots_layout;
      ConstraintLayout slotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotsLayout == null) {
        break missingId;
      }

      // The 20 snapshot_amount lookups follow string order, so snapshot_amount_2 is checked after
      // snapshot_amount_19. If both 2 and 19 were missing, the error would name
      // snapshot_amount_19.
      id = R.id.snapshot_amount_1;
      TextView snapshotAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount1 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_10;
      TextView snapshotAmount10 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount10 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_11;
      TextView snapshotAmount11 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount11 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_12;
      TextView snapshotAmount12 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount12 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_13;
      TextView snapshotAmount13 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount13 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_14;
      TextView snapshotAmount14 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount14 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_15;
      TextView snapshotAmount15 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount15 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_16;
      TextView snapshotAmount16 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount16 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_17;
      TextView snapshotAmount17 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount17 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_18;
      TextView snapshotAmount18 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount18 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_19;
      TextView snapshotAmount19 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount19 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_2;
      TextView snapshotAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount2 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_20;
      TextView snapshotAmount20 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount20 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_3;
      TextView snapshotAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount3 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_4;
      TextView snapshotAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount4 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_5;
      TextView snapshotAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount5 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_6;
      TextView snapshotAmount6 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount6 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_7;
      TextView snapshotAmount7 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount7 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_8;
      TextView snapshotAmount8 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount8 == null) {
        break missingId;
      }

      id = R.id.snapshot_amount_9;
      TextView snapshotAmount9 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotAmount9 == null) {
        break missingId;
      }

      // The 20 snapshot_item lookups use the same string order as the amounts. They start only
      // once all 20 amount TextViews are found.
      id = R.id.snapshot_item_1;
      ImageView snapshotItem1 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem1 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_10;
      ImageView snapshotItem10 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem10 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_11;
      ImageView snapshotItem11 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem11 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_12;
      ImageView snapshotItem12 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem12 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_13;
      ImageView snapshotItem13 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem13 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_14;
      ImageView snapshotItem14 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem14 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_15;
      ImageView snapshotItem15 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem15 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_16;
      ImageView snapshotItem16 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem16 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_17;
      ImageView snapshotItem17 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem17 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_18;
      ImageView snapshotItem18 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem18 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_19;
      ImageView snapshotItem19 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem19 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_2;
      ImageView snapshotItem2 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem2 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_20;
      ImageView snapshotItem20 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem20 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_3;
      ImageView snapshotItem3 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem3 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_4;
      ImageView snapshotItem4 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem4 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_5;
      ImageView snapshotItem5 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem5 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_6;
      ImageView snapshotItem6 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem6 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_7;
      ImageView snapshotItem7 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem7 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_8;
      ImageView snapshotItem8 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem8 == null) {
        break missingId;
      }

      id = R.id.snapshot_item_9;
      ImageView snapshotItem9 = ViewBindings.findChildViewById(rootView, id);
      if (snapshotItem9 == null) {
        break missingId;
      }

      // Four TextView lookups under ids kept as written. There is no lookup for textView52,
      // matching the field list.
      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      // The filter button is checked before the ready button. Both are ImageViews, so any view
      // class that extends ImageView passes the cast.
      id = R.id.trade_button_filter;
      ImageView tradeButtonFilter = ViewBindings.findChildViewById(rootView, id);
      if (tradeButtonFilter == null) {
        break missingId;
      }

      id = R.id.trade_button_ready;
      ImageView tradeButtonReady = ViewBindings.findChildViewById(rootView, id);
      if (tradeButtonReady == null) {
        break missingId;
      }

      // trade_info is looked up as a ConstraintLayout, right before the player1 views.
      id = R.id.trade_info;
      ConstraintLayout tradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfo == null) {
        break missingId;
      }

      // The player1 lookups start with the icon. Everything for player1 is checked before any
      // player2 id.
      id = R.id.trade_player1_icon;
      ImageView tradePlayer1Icon = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Icon == null) {
        break missingId;
      }

      // The item container lookups run 1, 10 and then 2 through 9, so a missing
      // trade_player1_item2 is reported only if item1 and item10 were found.
      id = R.id.trade_player1_item1;
      ConstraintLayout tradePlayer1Item1 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item1 == null) {
        break missingId;
      }

      id = R.id.trade_player1_item10;
      ConstraintLayout tradePlayer1Item10 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item10 == null) {
        break missingId;
      }

      id = R.id.trade_player1_item2;
      ConstraintLayout tradePlayer1Item2 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item2 == null) {
        break missingId;
      }

      id = R.id.trade_player1_item3;
      ConstraintLayout tradePlayer1Item3 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item3 == null) {
        break missingId;
      }

      id = R.id.trade_player1_item4;
      ConstraintLayout tradePlayer1Item4 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item4 == null) {
        break missingId;
      }

      id = R.id.trade_player1_item5;
      ConstraintLayout tradePlayer1Item5 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item5 == null) {
        break missingId;
      }

      id = R.id.trade_player1_item6;
      ConstraintLayout tradePlayer1Item6 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item6 == null) {
        break missingId;
      }

      id = R.id.trade_player1_item7;
      ConstraintLayout tradePlayer1Item7 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item7 == null) {
        break missingId;
      }

      id = R.id.trade_player1_item8;
      ConstraintLayout tradePlayer1Item8 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item8 == null) {
        break missingId;
      }

      id = R.id.trade_player1_item9;
      ConstraintLayout tradePlayer1Item9 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Item9 == null) {
        break missingId;
      }

      // The layout and name come after the ten item containers, following the string order of
      // their ids.
      id = R.id.trade_player1_layout;
      ConstraintLayout tradePlayer1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Layout == null) {
        break missingId;
      }

      // A TextView lookup. A missing trade_player1_name is named only if every earlier lookup
      // succeeded.
      id = R.id.trade_player1_name;
      TextView tradePlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1Name == null) {
        break missingId;
      }

      // The ten amount TextViews for player1, in order 1, 10 and then 2 through 9.
      id = R.id.trade_player1_snapshot_amount_1;
      TextView tradePlayer1SnapshotAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount1 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_amount_10;
      TextView tradePlayer1SnapshotAmount10 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount10 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_amount_2;
      TextView tradePlayer1SnapshotAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount2 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_amount_3;
      TextView tradePlayer1SnapshotAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount3 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_amount_4;
      TextView tradePlayer1SnapshotAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount4 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_amount_5;
      TextView tradePlayer1SnapshotAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount5 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_amount_6;
      TextView tradePlayer1SnapshotAmount6 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount6 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_amount_7;
      TextView tradePlayer1SnapshotAmount7 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount7 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_amount_8;
      TextView tradePlayer1SnapshotAmount8 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount8 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_amount_9;
      TextView tradePlayer1SnapshotAmount9 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotAmount9 == null) {
        break missingId;
      }

      // The ten item ImageViews for player1, in the same order as the amounts.
      id = R.id.trade_player1_snapshot_item_1;
      ImageView tradePlayer1SnapshotItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem1 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_item_10;
      ImageView tradePlayer1SnapshotItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem10 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_item_2;
      ImageView tradePlayer1SnapshotItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem2 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_item_3;
      ImageView tradePlayer1SnapshotItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem3 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_item_4;
      ImageView tradePlayer1SnapshotItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem4 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_item_5;
      ImageView tradePlayer1SnapshotItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem5 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_item_6;
      ImageView tradePlayer1SnapshotItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem6 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_item_7;
      ImageView tradePlayer1SnapshotItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem7 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_item_8;
      ImageView tradePlayer1SnapshotItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem8 == null) {
        break missingId;
      }

      id = R.id.trade_player1_snapshot_item_9;
      ImageView tradePlayer1SnapshotItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer1SnapshotItem9 == null) {
        break missingId;
      }

      // The player2 lookups repeat the player1 sequence step by step under trade_player2 ids.
      id = R.id.trade_player2_icon;
      ImageView tradePlayer2Icon = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Icon == null) {
        break missingId;
      }

      // Item containers for player2 in string order, the same as player1.
      id = R.id.trade_player2_item1;
      ConstraintLayout tradePlayer2Item1 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item1 == null) {
        break missingId;
      }

      id = R.id.trade_player2_item10;
      ConstraintLayout tradePlayer2Item10 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item10 == null) {
        break missingId;
      }

      id = R.id.trade_player2_item2;
      ConstraintLayout tradePlayer2Item2 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item2 == null) {
        break missingId;
      }

      id = R.id.trade_player2_item3;
      ConstraintLayout tradePlayer2Item3 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item3 == null) {
        break missingId;
      }

      id = R.id.trade_player2_item4;
      ConstraintLayout tradePlayer2Item4 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item4 == null) {
        break missingId;
      }

      id = R.id.trade_player2_item5;
      ConstraintLayout tradePlayer2Item5 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item5 == null) {
        break missingId;
      }

      id = R.id.trade_player2_item6;
      ConstraintLayout tradePlayer2Item6 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item6 == null) {
        break missingId;
      }

      id = R.id.trade_player2_item7;
      ConstraintLayout tradePlayer2Item7 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item7 == null) {
        break missingId;
      }

      id = R.id.trade_player2_item8;
      ConstraintLayout tradePlayer2Item8 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item8 == null) {
        break missingId;
      }

      id = R.id.trade_player2_item9;
      ConstraintLayout tradePlayer2Item9 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Item9 == null) {
        break missingId;
      }

      // The player2 layout and then the name, mirroring player1.
      id = R.id.trade_player2_layout;
      ConstraintLayout tradePlayer2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Layout == null) {
        break missingId;
      }

      id = R.id.trade_player2_name;
      TextView tradePlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2Name == null) {
        break missingId;
      }

      // The player2 amount TextViews in order 1, 10 and then 2 through 9.
      id = R.id.trade_player2_snapshot_amount_1;
      TextView tradePlayer2SnapshotAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount1 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_amount_10;
      TextView tradePlayer2SnapshotAmount10 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount10 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_amount_2;
      TextView tradePlayer2SnapshotAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount2 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_amount_3;
      TextView tradePlayer2SnapshotAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount3 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_amount_4;
      TextView tradePlayer2SnapshotAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount4 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_amount_5;
      TextView tradePlayer2SnapshotAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount5 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_amount_6;
      TextView tradePlayer2SnapshotAmount6 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount6 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_amount_7;
      TextView tradePlayer2SnapshotAmount7 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount7 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_amount_8;
      TextView tradePlayer2SnapshotAmount8 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount8 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_amount_9;
      TextView tradePlayer2SnapshotAmount9 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotAmount9 == null) {
        break missingId;
      }

      // The player2 item ImageViews. trade_player2_snapshot_item_9 is the last id checked.
      id = R.id.trade_player2_snapshot_item_1;
      ImageView tradePlayer2SnapshotItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem1 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_item_10;
      ImageView tradePlayer2SnapshotItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem10 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_item_2;
      ImageView tradePlayer2SnapshotItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem2 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_item_3;
      ImageView tradePlayer2SnapshotItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem3 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_item_4;
      ImageView tradePlayer2SnapshotItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem4 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_item_5;
      ImageView tradePlayer2SnapshotItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem5 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_item_6;
      ImageView tradePlayer2SnapshotItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem6 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_item_7;
      ImageView tradePlayer2SnapshotItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem7 == null) {
        break missingId;
      }

      id = R.id.trade_player2_snapshot_item_8;
      ImageView tradePlayer2SnapshotItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem8 == null) {
        break missingId;
      }

      // The final lookup. Getting past its null check means every lookup in the block returned a
      // view.
      id = R.id.trade_player2_snapshot_item_9;
      ImageView tradePlayer2SnapshotItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tradePlayer2SnapshotItem9 == null) {
        break missingId;
      }

      // The root is cast again, but it already passed the same cast when mainLayout was assigned,
      // so this one cannot fail. The arguments must stay in the constructor's parameter order, and
      // the cast root appears twice: once as rootView and once as mainLayout.
      return new InventoryTradeLayoutBinding((ConstraintLayout) rootView, SCROLLERID,
          buttonInformation, buttonUse, constraintLayout10, constraintLayout11, constraintLayout12,
          constraintLayout13, constraintLayout14, constraintLayout15, constraintLayout16,
          constraintLayout17, constraintLayout18, constraintLayout19, constraintLayout20,
          constraintLayout21, constraintLayout22, constraintLayout23, constraintLayout24,
          constraintLayout25, constraintLayout26, constraintLayout28, constraintLayout29,
          constraintLayout7, constraintLayout8, constraintLayout9, imageView68, infoBitmap,
          infoCaption, infoInformation, invArrowLeft, invArrowRight, invPageText, inventoryClose,
          inventoryInfoLayout, mainLayout, pagesLayout, slotsFullLayout, slotsLayout,
          snapshotAmount1, snapshotAmount10, snapshotAmount11, snapshotAmount12, snapshotAmount13,
          snapshotAmount14, snapshotAmount15, snapshotAmount16, snapshotAmount17, snapshotAmount18,
          snapshotAmount19, snapshotAmount2, snapshotAmount20, snapshotAmount3, snapshotAmount4,
          snapshotAmount5, snapshotAmount6, snapshotAmount7, snapshotAmount8, snapshotAmount9,
          snapshotItem1, snapshotItem10, snapshotItem11, snapshotItem12, snapshotItem13,
          snapshotItem14, snapshotItem15, snapshotItem16, snapshotItem17, snapshotItem18,
          snapshotItem19, snapshotItem2, snapshotItem20, snapshotItem3, snapshotItem4,
          snapshotItem5, snapshotItem6, snapshotItem7, snapshotItem8, snapshotItem9, textView41,
          textView50, textView51, textView53, tradeButtonFilter, tradeButtonReady, tradeInfo,
          tradePlayer1Icon, tradePlayer1Item1, tradePlayer1Item10, tradePlayer1Item2,
          tradePlayer1Item3, tradePlayer1Item4, tradePlayer1Item5, tradePlayer1Item6,
          tradePlayer1Item7, tradePlayer1Item8, tradePlayer1Item9, tradePlayer1Layout,
          tradePlayer1Name, tradePlayer1SnapshotAmount1, tradePlayer1SnapshotAmount10,
          tradePlayer1SnapshotAmount2, tradePlayer1SnapshotAmount3, tradePlayer1SnapshotAmount4,
          tradePlayer1SnapshotAmount5, tradePlayer1SnapshotAmount6, tradePlayer1SnapshotAmount7,
          tradePlayer1SnapshotAmount8, tradePlayer1SnapshotAmount9, tradePlayer1SnapshotItem1,
          tradePlayer1SnapshotItem10, tradePlayer1SnapshotItem2, tradePlayer1SnapshotItem3,
          tradePlayer1SnapshotItem4, tradePlayer1SnapshotItem5, tradePlayer1SnapshotItem6,
          tradePlayer1SnapshotItem7, tradePlayer1SnapshotItem8, tradePlayer1SnapshotItem9,
          tradePlayer2Icon, tradePlayer2Item1, tradePlayer2Item10, tradePlayer2Item2,
          tradePlayer2Item3, tradePlayer2Item4, tradePlayer2Item5, tradePlayer2Item6,
          tradePlayer2Item7, tradePlayer2Item8, tradePlayer2Item9, tradePlayer2Layout,
          tradePlayer2Name, tradePlayer2SnapshotAmount1, tradePlayer2SnapshotAmount10,
          tradePlayer2SnapshotAmount2, tradePlayer2SnapshotAmount3, tradePlayer2SnapshotAmount4,
          tradePlayer2SnapshotAmount5, tradePlayer2SnapshotAmount6, tradePlayer2SnapshotAmount7,
          tradePlayer2SnapshotAmount8, tradePlayer2SnapshotAmount9, tradePlayer2SnapshotItem1,
          tradePlayer2SnapshotItem10, tradePlayer2SnapshotItem2, tradePlayer2SnapshotItem3,
          tradePlayer2SnapshotItem4, tradePlayer2SnapshotItem5, tradePlayer2SnapshotItem6,
          tradePlayer2SnapshotItem7, tradePlayer2SnapshotItem8, tradePlayer2SnapshotItem9);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns the int into a name of the form package:id/entry, so a missing trade_info gives a name
    // ending in id/trade_info.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException rather than a checked or custom exception.
    // Callers that want to handle a mismatched layout have to catch that type, and the message is
    // the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
