/*
 * Wraps an inflated inventory screen so callers reach its views through typed final fields instead
 * of repeated findViewById calls. Either inflate overload inflates R.layout.inventory_layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves each required child by
 * id in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * carries that id's resource name. When every view is found, bind passes them in one long
 * positional argument list to the private constructor, which only stores them. The root is passed
 * as both rootView and mainLayout, so getRoot and mainLayout return the same object.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

/**
 * A view binding for the {@link R.layout#inventory_layout} layout file.
 * This class provides direct access to UI elements defined in the XML.
 */
public final class InventoryLayoutBinding implements ViewBinding {
    /**
     * Set once in the constructor from the value bind passes, which is the root cast to
     * ConstraintLayout; getRoot returns it, and it is the same reference that mainLayout holds.
     */
    @NonNull
    private final ConstraintLayout rootView; // The root view of the layout

    // Declare all UI elements defined in the inventory_layout.xml
    @NonNull
    public final Button buttonCombine; // Button for combining items

    @NonNull
    public final Button buttonDivide; // Button for dividing items

    /**
     * Looked up under R.id.button_use, the third of the three buttons, which bind resolves one
     * after another right after the acs slot layouts.
     */
    @NonNull
    public final Button buttonUse; // Button for using items

    /**
     * Typed LinearLayout, unlike most containers here. If the layout file changes this element's
     * class, the generic findChildViewById call in bind still compiles, but assigning its result
     * to this type fails at runtime with ClassCastException.
     */
    @NonNull
    public final LinearLayout commandsLayout; // Layout containing inventory commands

    /**
     * Resolved from R.id.donate_layout in bind. Holding this reference does not give the donate
     * image or text, which have their own fields and their own lookups.
     */
    @NonNull
    public final ConstraintLayout donateLayout; // Layout for donation options

    /**
     * First of ten ImageViews, acsSlot1 through acsSlot10, each bound to the id acs_slot_N with
     * the same N. bind and the constructor list them in string order, so acsSlot10 comes right
     * after acsSlot1, not after acsSlot9.
     */
    @NonNull
    public final ImageView acsSlot1;
    @NonNull
    public final ImageView acsSlot10;
    @NonNull
    public final ImageView acsSlot2;
    @NonNull
    public final ImageView acsSlot3;
    @NonNull
    public final ImageView acsSlot4;
    @NonNull
    public final ImageView acsSlot5;
    @NonNull
    public final ImageView acsSlot6;
    @NonNull
    public final ImageView acsSlot7;
    @NonNull
    public final ImageView acsSlot8;
    @NonNull
    public final ImageView acsSlot9;
    /**
     * acsSlotLayout1 through acsSlotLayout10 match acsSlot1 through acsSlot10 by number through
     * their ids acs_slot_layout_N. This class looks each one up separately and records no link
     * between a slot image and its layout.
     */
    @NonNull
    public final ConstraintLayout acsSlotLayout1;
    @NonNull
    public final ConstraintLayout acsSlotLayout10;
    @NonNull
    public final ConstraintLayout acsSlotLayout2;
    @NonNull
    public final ConstraintLayout acsSlotLayout3;
    @NonNull
    public final ConstraintLayout acsSlotLayout4;
    @NonNull
    public final ConstraintLayout acsSlotLayout5;
    @NonNull
    public final ConstraintLayout acsSlotLayout6;
    @NonNull
    public final ConstraintLayout acsSlotLayout7;
    @NonNull
    public final ConstraintLayout acsSlotLayout8;
    @NonNull
    public final ConstraintLayout acsSlotLayout9;
    /**
     * constraintLayout7 through constraintLayout26 keep the names of their ids and are located
     * only by those ids. What each one holds is not visible from this class, so check the layout
     * file before relying on one.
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
    /**
     * constraintLayout7, 8 and 9 are declared after constraintLayout26 because the members follow
     * string order, in which "7" sorts after "26". The numbers say nothing about position on
     * screen.
     */
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    /**
     * Container for the hp text. bind resolves the layout and hpText separately, layout first, and
     * either one missing stops the bind.
     */
    @NonNull
    public final ConstraintLayout hpLayout;
    /**
     * Only a TextView reference. Nothing in this class formats or writes its text, so whatever
     * value it shows is set by code that holds this binding.
     */
    @NonNull
    public final TextView hpText;
    /**
     * hungerLayout and hungerText follow the same layout-then-text pairing as the hp and satiety
     * fields, each with its own id and its own null check in bind.
     */
    @NonNull
    public final ConstraintLayout hungerLayout;
    @NonNull
    public final TextView hungerText;
    /**
     * Resolved from R.id.ic_slots_layout and kept distinct from slotsLayout and slotsFullLayout,
     * which bind finds under their own ids later in the sequence.
     */
    @NonNull
    public final ConstraintLayout icSlotsLayout;
    /**
     * imageView49 through imageView58 plus imageView65 are eleven plain ImageViews known only by
     * numeric ids. bind looks up exactly these eleven and no id between 58 and 65.
     */
    @NonNull
    public final ImageView imageView49;
    @NonNull
    public final ImageView imageView50;
    @NonNull
    public final ImageView imageView51;
    @NonNull
    public final ImageView imageView52;
    @NonNull
    public final ImageView imageView53;
    @NonNull
    public final ImageView imageView54;
    @NonNull
    public final ImageView imageView55;
    @NonNull
    public final ImageView imageView56;
    @NonNull
    public final ImageView imageView57;
    @NonNull
    public final ImageView imageView58;
    @NonNull
    public final ImageView imageView65;
    /**
     * infoBitmap, infoCaption and infoInformation are an image and two texts that bind resolves
     * one after another from the info_ ids. The enclosing inventoryInfoLayout is a separate field
     * with its own lookup.
     */
    @NonNull
    public final ImageView infoBitmap;
    @NonNull
    public final TextView infoCaption;
    @NonNull
    public final TextView infoInformation;
    /**
     * invArrowLeft and invArrowRight are ImageViews, not Buttons, so any click handling is
     * attached by callers through these references.
     */
    @NonNull
    public final ImageView invArrowLeft;
    @NonNull
    public final ImageView invArrowRight;
    /**
     * TextView bound to R.id.inv_page_text. This class never sets its content.
     */
    @NonNull
    public final TextView invPageText;
    /**
     * An ImageView under R.id.inventory_button_donate despite the button-like id, so it behaves on
     * click only as a listener set by the caller makes it.
     */
    @NonNull
    public final ImageView inventoryButtonDonate;
    /**
     * ImageView for R.id.inventory_close. As with the arrows, any close action comes from a
     * listener set by the code that uses this binding.
     */
    @NonNull
    public final ImageView inventoryClose;
    @NonNull
    public final TextView inventoryDonateText;
    /**
     * Resolved after inventoryDonateText and before the money views. bind stops at the first
     * missing id, so a layout lacking both this view and a later one reports only this one.
     */
    @NonNull
    public final ConstraintLayout inventoryInfoLayout;
    /**
     * inventoryMoneyLayout and inventoryMoneyText are separate from moneyLayout. bind resolves
     * them from the inventory_money_ ids before it reaches moneyLayout.
     */
    @NonNull
    public final ConstraintLayout inventoryMoneyLayout;
    @NonNull
    public final TextView inventoryMoneyText;
    /**
     * Holds the same object as rootView, because bind casts the root once and passes that one
     * reference to both constructor parameters. So mainLayout == getRoot() is true for every
     * instance.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ConstraintLayout moneyLayout;
    @NonNull
    public final ConstraintLayout pagesLayout;
    /**
     * satietyLayout and satietyText are looked up as a pair, layout first, like the hp and hunger
     * pairs. Each is searched from the root, not from inside the other.
     */
    @NonNull
    public final ConstraintLayout satietyLayout;
    @NonNull
    public final TextView satietyText;
    /**
     * skinImage, skinImageLayout and skinMainLayout are three distinct lookups; bind checks the
     * image first and then the two layouts.
     */
    @NonNull
    public final ImageView skinImage;
    @NonNull
    public final ConstraintLayout skinImageLayout;
    @NonNull
    public final ConstraintLayout skinMainLayout;
    /**
     * Searched before slotsLayout because the names compare character by character and "slots_f"
     * sorts before "slots_l".
     */
    @NonNull
    public final ConstraintLayout slotsFullLayout;
    @NonNull
    public final ConstraintLayout slotsLayout;
    /**
     * snapshotAmount1 through snapshotAmount20 match snapshotItem1 through snapshotItem20 by
     * number through the ids snapshot_amount_N and snapshot_item_N. The order here is string
     * order, so 10 through 19 follow 1 and come before 2.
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
     * ImageViews for the snapshot_item_ ids. The class holds twenty amount texts and twenty item
     * images but no array or list over them, so a caller that wants to loop over the slots must
     * build one from these fields.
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
     * textView39, textView41 and textView50 are the last lookups in bind. A layout missing only
     * one of them still runs every earlier search before it fails.
     */
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView textView50;
    /**
     * Declared last, but passed first to the constructor and looked up first in bind under
     * R.id.SCROLLER_ID. The field name drops the underscore of the id name.
     */
    @NonNull
    public final ScrollView SCROLLERID;

    /**
     * Private constructor to hold references to UI elements and the root view.
     */
    private InventoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView SCROLLERID,
                                   @NonNull ImageView acsSlot1,
                                   @NonNull ImageView acsSlot10, @NonNull ImageView acsSlot2, @NonNull ImageView acsSlot3,
                                   @NonNull ImageView acsSlot4, @NonNull ImageView acsSlot5, @NonNull ImageView acsSlot6,
                                   @NonNull ImageView acsSlot7, @NonNull ImageView acsSlot8, @NonNull ImageView acsSlot9,
                                   @NonNull ConstraintLayout acsSlotLayout1, @NonNull ConstraintLayout acsSlotLayout10,
                                   @NonNull ConstraintLayout acsSlotLayout2, @NonNull ConstraintLayout acsSlotLayout3,
                                   @NonNull ConstraintLayout acsSlotLayout4, @NonNull ConstraintLayout acsSlotLayout5,
                                   @NonNull ConstraintLayout acsSlotLayout6, @NonNull ConstraintLayout acsSlotLayout7,
                                   @NonNull ConstraintLayout acsSlotLayout8, @NonNull ConstraintLayout acsSlotLayout9,
                                   @NonNull Button buttonCombine, @NonNull Button buttonDivide, @NonNull Button buttonUse,
                                   @NonNull LinearLayout commandsLayout, @NonNull ConstraintLayout constraintLayout10,
                                   @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
                                   @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
                                   @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout16,
                                   @NonNull ConstraintLayout constraintLayout17, @NonNull ConstraintLayout constraintLayout18,
                                   @NonNull ConstraintLayout constraintLayout19, @NonNull ConstraintLayout constraintLayout20,
                                   @NonNull ConstraintLayout constraintLayout21, @NonNull ConstraintLayout constraintLayout22,
                                   @NonNull ConstraintLayout constraintLayout23, @NonNull ConstraintLayout constraintLayout24,
                                   @NonNull ConstraintLayout constraintLayout25, @NonNull ConstraintLayout constraintLayout26,
                                   @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
                                   @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout donateLayout,
                                   @NonNull ConstraintLayout hpLayout, @NonNull TextView hpText,
                                   @NonNull ConstraintLayout hungerLayout, @NonNull TextView hungerText,
                                   @NonNull ConstraintLayout icSlotsLayout, @NonNull ImageView imageView49,
                                   @NonNull ImageView imageView50, @NonNull ImageView imageView51,
                                   @NonNull ImageView imageView52, @NonNull ImageView imageView53,
                                   @NonNull ImageView imageView54, @NonNull ImageView imageView55,
                                   @NonNull ImageView imageView56, @NonNull ImageView imageView57,
                                   @NonNull ImageView imageView58, @NonNull ImageView imageView65,
                                   @NonNull ImageView infoBitmap, @NonNull TextView infoCaption,
                                   @NonNull TextView infoInformation, @NonNull ImageView invArrowLeft,
                                   @NonNull ImageView invArrowRight, @NonNull TextView invPageText,
                                   @NonNull ImageView inventoryButtonDonate, @NonNull ImageView inventoryClose,
                                   @NonNull TextView inventoryDonateText, @NonNull ConstraintLayout inventoryInfoLayout,
                                   @NonNull ConstraintLayout inventoryMoneyLayout, @NonNull TextView inventoryMoneyText,
                                   @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout moneyLayout,
                                   @NonNull ConstraintLayout pagesLayout, @NonNull ConstraintLayout satietyLayout,
                                   @NonNull TextView satietyText, @NonNull ImageView skinImage,
                                   @NonNull ConstraintLayout skinImageLayout, @NonNull ConstraintLayout skinMainLayout,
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
                                   @NonNull TextView textView39, @NonNull TextView textView41,
                                   @NonNull TextView textView50) {
        // The constructor only assigns: it touches, checks and configures no view, and relies on
        // bind to have done every null check before calling it.
        this.rootView = rootView;
        // Parameter order puts SCROLLERID first and then the rest in string order of their names.
        // bind's argument list must match it position by position, since many neighbouring
        // parameters share a type and a swap would compile silently.
        this.SCROLLERID = SCROLLERID;
        // Each field receives the parameter of the same name. Any mismatch between a field and its
        // view can therefore only come from the argument order in bind, not from these
        // assignments.
        this.acsSlot1 = acsSlot1;
        this.acsSlot10 = acsSlot10;
        this.acsSlot2 = acsSlot2;
        this.acsSlot3 = acsSlot3;
        this.acsSlot4 = acsSlot4;
        this.acsSlot5 = acsSlot5;
        this.acsSlot6 = acsSlot6;
        this.acsSlot7 = acsSlot7;
        this.acsSlot8 = acsSlot8;
        this.acsSlot9 = acsSlot9;
        this.acsSlotLayout1 = acsSlotLayout1;
        this.acsSlotLayout10 = acsSlotLayout10;
        this.acsSlotLayout2 = acsSlotLayout2;
        this.acsSlotLayout3 = acsSlotLayout3;
        this.acsSlotLayout4 = acsSlotLayout4;
        this.acsSlotLayout5 = acsSlotLayout5;
        this.acsSlotLayout6 = acsSlotLayout6;
        this.acsSlotLayout7 = acsSlotLayout7;
        this.acsSlotLayout8 = acsSlotLayout8;
        this.acsSlotLayout9 = acsSlotLayout9;
        this.buttonCombine = buttonCombine;
        this.buttonDivide = buttonDivide;
        this.buttonUse = buttonUse;
        this.commandsLayout = commandsLayout;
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
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.donateLayout = donateLayout;
        this.hpLayout = hpLayout;
        this.hpText = hpText;
        this.hungerLayout = hungerLayout;
        this.hungerText = hungerText;
        this.icSlotsLayout = icSlotsLayout;
        this.imageView49 = imageView49;
        this.imageView50 = imageView50;
        this.imageView51 = imageView51;
        this.imageView52 = imageView52;
        this.imageView53 = imageView53;
        this.imageView54 = imageView54;
        this.imageView55 = imageView55;
        this.imageView56 = imageView56;
        this.imageView57 = imageView57;
        this.imageView58 = imageView58;
        this.imageView65 = imageView65;
        this.infoBitmap = infoBitmap;
        this.infoCaption = infoCaption;
        this.infoInformation = infoInformation;
        this.invArrowLeft = invArrowLeft;
        this.invArrowRight = invArrowRight;
        this.invPageText = invPageText;
        this.inventoryButtonDonate = inventoryButtonDonate;
        this.inventoryClose = inventoryClose;
        this.inventoryDonateText = inventoryDonateText;
        this.inventoryInfoLayout = inventoryInfoLayout;
        this.inventoryMoneyLayout = inventoryMoneyLayout;
        this.inventoryMoneyText = inventoryMoneyText;
        // Receives the same reference already stored in rootView, because bind passes mainLayout
        // for both parameters.
        this.mainLayout = mainLayout;
        this.moneyLayout = moneyLayout;
        this.pagesLayout = pagesLayout;
        this.satietyLayout = satietyLayout;
        this.satietyText = satietyText;
        this.skinImage = skinImage;
        this.skinImageLayout = skinImageLayout;
        this.skinMainLayout = skinMainLayout;
        this.slotsFullLayout = slotsFullLayout;
        this.slotsLayout = slotsLayout;
        // The amount and item groups are assigned in the same string order as their parameters.
        // Assignment order has no effect on behaviour, since the constructor reads none of the
        // fields.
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
        this.textView39 = textView39;
        this.textView41 = textView41;
        this.textView50 = textView50;
    }

    /**
     * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast. The value is fixed at construction and never
     * reassigned.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflate the layout and return a binding object.
     */
    @NonNull
    public static InventoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. With no parent, LayoutInflater gives the root element no
        // LayoutParams from its layout_ attributes, and the returned getRoot() is detached, so the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Callers must pass a non-null parent whenever attachToParent is true, because parent is
     * dereferenced to add the view. With attachToParent false, parent may be null.
     */
    @NonNull
    public static InventoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asked for attaching. Passing the
        // parent still lets LayoutInflater build LayoutParams from it, and the return value is
        // then the layout root rather than the parent, which is the view bind needs to search.
        View root = inflater.inflate(R.layout.inventory_layout, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If a required view is missing, the exception is
            // thrown after the root is already inside the parent.
            parent.addView(root);
        }
        // Any NullPointerException from bind propagates from here; no binding is returned for a
        // layout that only partly matches.
        return bind(root);
    }

    /**
     * Bind an already inflated view to the binding object.
     */
    @NonNull
    public static InventoryLayoutBinding bind(@NonNull View rootView) {
        // The id of each lookup is recorded first, so a missing view can be reported by name.
        int id;
        // Labeled block: every failed lookup breaks out to the code after the block and skips the
        // return inside it. So the throw below is reached only when some view is missing, and a
        // full pass returns from within the block.
        missingId:
        {
            // Trace: for a layout lacking only acs_slot_3, the searches for SCROLLER_ID,
            // acs_slot_1, acs_slot_10 and acs_slot_2 succeed. Then id becomes R.id.acs_slot_3, the
            // search returns null, and the break leaves id at that value for the message.
            id = R.id.SCROLLER_ID;
            // ViewBindings.findChildViewById searches the children of rootView and skips rootView
            // itself, so the root's own id never matches. If rootView is not a ViewGroup, this
            // first search already returns null and bind throws naming SCROLLER_ID.
            ScrollView SCROLLERID = ViewBindings.findChildViewById(rootView, R.id.SCROLLER_ID);
            if (SCROLLERID == null) {
                break missingId;
            }

            // Each lookup follows one pattern: set id, search, break on null. The local's type
            // comes from the generic return of findChildViewById, so a view of another class under
            // this id raises ClassCastException here instead of the missing-view error.
            id = R.id.acs_slot_1;
            ImageView acsSlot1 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_1);
            if (acsSlot1 == null) {
                break missingId;
            }

            // acs_slot_10 is searched right after acs_slot_1 because the sequence follows the
            // string order of the names. Reordering these blocks changes results only when two or
            // more views are absent, by changing which one is reported.
            id = R.id.acs_slot_10;
            ImageView acsSlot10 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_10);
            if (acsSlot10 == null) {
                break missingId;
            }

            id = R.id.acs_slot_2;
            ImageView acsSlot2 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_2);
            if (acsSlot2 == null) {
                break missingId;
            }

            id = R.id.acs_slot_3;
            ImageView acsSlot3 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_3);
            if (acsSlot3 == null) {
                break missingId;
            }

            id = R.id.acs_slot_4;
            ImageView acsSlot4 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_4);
            if (acsSlot4 == null) {
                break missingId;
            }

            id = R.id.acs_slot_5;
            ImageView acsSlot5 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_5);
            if (acsSlot5 == null) {
                break missingId;
            }

            id = R.id.acs_slot_6;
            ImageView acsSlot6 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_6);
            if (acsSlot6 == null) {
                break missingId;
            }

            id = R.id.acs_slot_7;
            ImageView acsSlot7 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_7);
            if (acsSlot7 == null) {
                break missingId;
            }

            id = R.id.acs_slot_8;
            ImageView acsSlot8 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_8);
            if (acsSlot8 == null) {
                break missingId;
            }

            id = R.id.acs_slot_9;
            ImageView acsSlot9 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_9);
            if (acsSlot9 == null) {
                break missingId;
            }

            // The slot layouts are searched after all ten slot images, so a layout file missing
            // both acs_slot_5 and acs_slot_layout_5 reports only acs_slot_5.
            id = R.id.acs_slot_layout_1;
            ConstraintLayout acsSlotLayout1 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_1);
            if (acsSlotLayout1 == null) {
                break missingId;
            }

            id = R.id.acs_slot_layout_10;
            ConstraintLayout acsSlotLayout10 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_10);
            if (acsSlotLayout10 == null) {
                break missingId;
            }

            id = R.id.acs_slot_layout_2;
            ConstraintLayout acsSlotLayout2 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_2);
            if (acsSlotLayout2 == null) {
                break missingId;
            }

            id = R.id.acs_slot_layout_3;
            ConstraintLayout acsSlotLayout3 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_3);
            if (acsSlotLayout3 == null) {
                break missingId;
            }

            id = R.id.acs_slot_layout_4;
            ConstraintLayout acsSlotLayout4 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_4);
            if (acsSlotLayout4 == null) {
                break missingId;
            }

            id = R.id.acs_slot_layout_5;
            ConstraintLayout acsSlotLayout5 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_5);
            if (acsSlotLayout5 == null) {
                break missingId;
            }

            id = R.id.acs_slot_layout_6;
            ConstraintLayout acsSlotLayout6 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_6);
            if (acsSlotLayout6 == null) {
                break missingId;
            }

            id = R.id.acs_slot_layout_7;
            ConstraintLayout acsSlotLayout7 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_7);
            if (acsSlotLayout7 == null) {
                break missingId;
            }

            id = R.id.acs_slot_layout_8;
            ConstraintLayout acsSlotLayout8 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_8);
            if (acsSlotLayout8 == null) {
                break missingId;
            }

            id = R.id.acs_slot_layout_9;
            ConstraintLayout acsSlotLayout9 = ViewBindings.findChildViewById(rootView, R.id.acs_slot_layout_9);
            if (acsSlotLayout9 == null) {
                break missingId;
            }

            // The three buttons come next. The view under each id must be a Button or a subclass
            // of it, or the assignment fails with ClassCastException even though the view is
            // present.
            id = R.id.button_combine;
            Button buttonCombine = ViewBindings.findChildViewById(rootView, R.id.button_combine);
            if (buttonCombine == null) {
                break missingId;
            }

            id = R.id.button_divide;
            Button buttonDivide = ViewBindings.findChildViewById(rootView, R.id.button_divide);
            if (buttonDivide == null) {
                break missingId;
            }

            id = R.id.button_use;
            Button buttonUse = ViewBindings.findChildViewById(rootView, R.id.button_use);
            if (buttonUse == null) {
                break missingId;
            }

            // commands_layout must inflate as a LinearLayout or a subclass. A ConstraintLayout
            // under this id would fail the cast even though a view was found.
            id = R.id.commands_layout;
            LinearLayout commandsLayout = ViewBindings.findChildViewById(rootView, R.id.commands_layout);
            if (commandsLayout == null) {
                break missingId;
            }

            // The constraintLayout searches run 10 through 26 and then 7, 8 and 9, matching the
            // string order used for the fields and the constructor parameters.
            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout10);
            if (constraintLayout10 == null) {
                break missingId;
            }

            id = R.id.constraintLayout11;
            ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout11);
            if (constraintLayout11 == null) {
                break missingId;
            }

            id = R.id.constraintLayout12;
            ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout12);
            if (constraintLayout12 == null) {
                break missingId;
            }

            id = R.id.constraintLayout13;
            ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout13);
            if (constraintLayout13 == null) {
                break missingId;
            }

            id = R.id.constraintLayout14;
            ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout14);
            if (constraintLayout14 == null) {
                break missingId;
            }

            id = R.id.constraintLayout15;
            ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout15);
            if (constraintLayout15 == null) {
                break missingId;
            }

            id = R.id.constraintLayout16;
            ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout16);
            if (constraintLayout16 == null) {
                break missingId;
            }

            id = R.id.constraintLayout17;
            ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout17);
            if (constraintLayout17 == null) {
                break missingId;
            }

            id = R.id.constraintLayout18;
            ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout18);
            if (constraintLayout18 == null) {
                break missingId;
            }

            id = R.id.constraintLayout19;
            ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout19);
            if (constraintLayout19 == null) {
                break missingId;
            }

            id = R.id.constraintLayout20;
            ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout20);
            if (constraintLayout20 == null) {
                break missingId;
            }

            id = R.id.constraintLayout21;
            ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout21);
            if (constraintLayout21 == null) {
                break missingId;
            }

            id = R.id.constraintLayout22;
            ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout22);
            if (constraintLayout22 == null) {
                break missingId;
            }

            id = R.id.constraintLayout23;
            ConstraintLayout constraintLayout23 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout23);
            if (constraintLayout23 == null) {
                break missingId;
            }

            id = R.id.constraintLayout24;
            ConstraintLayout constraintLayout24 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout24);
            if (constraintLayout24 == null) {
                break missingId;
            }

            id = R.id.constraintLayout25;
            ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout25);
            if (constraintLayout25 == null) {
                break missingId;
            }

            id = R.id.constraintLayout26;
            ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout26);
            if (constraintLayout26 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout7);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout8);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.constraintLayout9;
            ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout9);
            if (constraintLayout9 == null) {
                break missingId;
            }

            id = R.id.donate_layout;
            ConstraintLayout donateLayout = ViewBindings.findChildViewById(rootView, R.id.donate_layout);
            if (donateLayout == null) {
                break missingId;
            }

            id = R.id.hp_layout;
            ConstraintLayout hpLayout = ViewBindings.findChildViewById(rootView, R.id.hp_layout);
            if (hpLayout == null) {
                break missingId;
            }

            // hp_text is searched from rootView, not from inside hpLayout, so the bind succeeds as
            // long as the text exists anywhere under the root.
            id = R.id.hp_text;
            TextView hpText = ViewBindings.findChildViewById(rootView, R.id.hp_text);
            if (hpText == null) {
                break missingId;
            }

            id = R.id.hunger_layout;
            ConstraintLayout hungerLayout = ViewBindings.findChildViewById(rootView, R.id.hunger_layout);
            if (hungerLayout == null) {
                break missingId;
            }

            id = R.id.hunger_text;
            TextView hungerText = ViewBindings.findChildViewById(rootView, R.id.hunger_text);
            if (hungerText == null) {
                break missingId;
            }

            id = R.id.ic_slots_layout;
            ConstraintLayout icSlotsLayout = ViewBindings.findChildViewById(rootView, R.id.ic_slots_layout);
            if (icSlotsLayout == null) {
                break missingId;
            }

            // All eleven numbered ImageViews are required: even if no caller uses one of them, its
            // absence makes bind throw.
            id = R.id.imageView49;
            ImageView imageView49 = ViewBindings.findChildViewById(rootView, R.id.imageView49);
            if (imageView49 == null) {
                break missingId;
            }

            id = R.id.imageView50;
            ImageView imageView50 = ViewBindings.findChildViewById(rootView, R.id.imageView50);
            if (imageView50 == null) {
                break missingId;
            }

            id = R.id.imageView51;
            ImageView imageView51 = ViewBindings.findChildViewById(rootView, R.id.imageView51);
            if (imageView51 == null) {
                break missingId;
            }

            id = R.id.imageView52;
            ImageView imageView52 = ViewBindings.findChildViewById(rootView, R.id.imageView52);
            if (imageView52 == null) {
                break missingId;
            }

            id = R.id.imageView53;
            ImageView imageView53 = ViewBindings.findChildViewById(rootView, R.id.imageView53);
            if (imageView53 == null) {
                break missingId;
            }

            id = R.id.imageView54;
            ImageView imageView54 = ViewBindings.findChildViewById(rootView, R.id.imageView54);
            if (imageView54 == null) {
                break missingId;
            }

            id = R.id.imageView55;
            ImageView imageView55 = ViewBindings.findChildViewById(rootView, R.id.imageView55);
            if (imageView55 == null) {
                break missingId;
            }

            id = R.id.imageView56;
            ImageView imageView56 = ViewBindings.findChildViewById(rootView, R.id.imageView56);
            if (imageView56 == null) {
                break missingId;
            }

            id = R.id.imageView57;
            ImageView imageView57 = ViewBindings.findChildViewById(rootView, R.id.imageView57);
            if (imageView57 == null) {
                break missingId;
            }

            id = R.id.imageView58;
            ImageView imageView58 = ViewBindings.findChildViewById(rootView, R.id.imageView58);
            if (imageView58 == null) {
                break missingId;
            }

            id = R.id.imageView65;
            ImageView imageView65 = ViewBindings.findChildViewById(rootView, R.id.imageView65);
            if (imageView65 == null) {
                break missingId;
            }

            // The info image and its two texts are searched from the root like every other view,
            // so moving them out of inventoryInfoLayout in the layout file would not break the
            // bind.
            id = R.id.info_bitmap;
            ImageView infoBitmap = ViewBindings.findChildViewById(rootView, R.id.info_bitmap);
            if (infoBitmap == null) {
                break missingId;
            }

            id = R.id.info_caption;
            TextView infoCaption = ViewBindings.findChildViewById(rootView, R.id.info_caption);
            if (infoCaption == null) {
                break missingId;
            }

            id = R.id.info_information;
            TextView infoInformation = ViewBindings.findChildViewById(rootView, R.id.info_information);
            if (infoInformation == null) {
                break missingId;
            }

            id = R.id.inv_arrow_left;
            ImageView invArrowLeft = ViewBindings.findChildViewById(rootView, R.id.inv_arrow_left);
            if (invArrowLeft == null) {
                break missingId;
            }

            id = R.id.inv_arrow_right;
            ImageView invArrowRight = ViewBindings.findChildViewById(rootView, R.id.inv_arrow_right);
            if (invArrowRight == null) {
                break missingId;
            }

            id = R.id.inv_page_text;
            TextView invPageText = ViewBindings.findChildViewById(rootView, R.id.inv_page_text);
            if (invPageText == null) {
                break missingId;
            }

            // Expected as an ImageView. An ImageButton under this id would pass the cast, since it
            // extends ImageView, while a plain Button would not.
            id = R.id.inventory_button_donate;
            ImageView inventoryButtonDonate = ViewBindings.findChildViewById(rootView, R.id.inventory_button_donate);
            if (inventoryButtonDonate == null) {
                break missingId;
            }

            id = R.id.inventory_close;
            ImageView inventoryClose = ViewBindings.findChildViewById(rootView, R.id.inventory_close);
            if (inventoryClose == null) {
                break missingId;
            }

            id = R.id.inventory_donate_text;
            TextView inventoryDonateText = ViewBindings.findChildViewById(rootView, R.id.inventory_donate_text);
            if (inventoryDonateText == null) {
                break missingId;
            }

            id = R.id.inventory_info_layout;
            ConstraintLayout inventoryInfoLayout = ViewBindings.findChildViewById(rootView, R.id.inventory_info_layout);
            if (inventoryInfoLayout == null) {
                break missingId;
            }

            id = R.id.inventory_money_layout;
            ConstraintLayout inventoryMoneyLayout = ViewBindings.findChildViewById(rootView, R.id.inventory_money_layout);
            if (inventoryMoneyLayout == null) {
                break missingId;
            }

            id = R.id.inventory_money_text;
            TextView inventoryMoneyText = ViewBindings.findChildViewById(rootView, R.id.inventory_money_text);
            if (inventoryMoneyText == null) {
                break missingId;
            }

            // The root view itself is the main layout
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            // mainLayout, set just above, comes from a cast rather than a lookup because
            // findChildViewById never returns the root itself. A root that is not a
            // ConstraintLayout throws ClassCastException there, and since no id is recorded for
            // it, that failure carries no resource name.
            id = R.id.money_layout;
            ConstraintLayout moneyLayout = ViewBindings.findChildViewById(rootView, R.id.money_layout);
            if (moneyLayout == null) {
                break missingId;
            }

            id = R.id.pages_layout;
            ConstraintLayout pagesLayout = ViewBindings.findChildViewById(rootView, R.id.pages_layout);
            if (pagesLayout == null) {
                break missingId;
            }

            // The satiety pair is checked layout first, then text, like the hp and hunger pairs
            // before it.
            id = R.id.satiety_layout;
            ConstraintLayout satietyLayout = ViewBindings.findChildViewById(rootView, R.id.satiety_layout);
            if (satietyLayout == null) {
                break missingId;
            }

            id = R.id.satiety_text;
            TextView satietyText = ViewBindings.findChildViewById(rootView, R.id.satiety_text);
            if (satietyText == null) {
                break missingId;
            }

            id = R.id.skin_image;
            ImageView skinImage = ViewBindings.findChildViewById(rootView, R.id.skin_image);
            if (skinImage == null) {
                break missingId;
            }

            // skin_image_layout and skin_main_layout are searched after skin_image, so a missing
            // skin image is reported ahead of either layout.
            id = R.id.skin_image_layout;
            ConstraintLayout skinImageLayout = ViewBindings.findChildViewById(rootView, R.id.skin_image_layout);
            if (skinImageLayout == null) {
                break missingId;
            }

            id = R.id.skin_main_layout;
            ConstraintLayout skinMainLayout = ViewBindings.findChildViewById(rootView, R.id.skin_main_layout);
            if (skinMainLayout == null) {
                break missingId;
            }

            id = R.id.slots_full_layout;
            ConstraintLayout slotsFullLayout = ViewBindings.findChildViewById(rootView, R.id.slots_full_layout);
            if (slotsFullLayout == null) {
                break missingId;
            }

            // slots_layout is the last container before the snapshot views. Everything from here
            // to the return is a TextView, an ImageView, or one of the three final texts.
            id = R.id.slots_layout;
            ConstraintLayout slotsLayout = ViewBindings.findChildViewById(rootView, R.id.slots_layout);
            if (slotsLayout == null) {
                break missingId;
            }

            // The twenty amount texts are searched in the order 1, 10 to 19, 2, 20, 3 to 9, as
            // string order puts them. An error naming snapshot_amount_2 therefore means 1 and 10
            // through 19 were all found.
            id = R.id.snapshot_amount_1;
            TextView snapshotAmount1 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_1);
            if (snapshotAmount1 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_10;
            TextView snapshotAmount10 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_10);
            if (snapshotAmount10 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_11;
            TextView snapshotAmount11 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_11);
            if (snapshotAmount11 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_12;
            TextView snapshotAmount12 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_12);
            if (snapshotAmount12 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_13;
            TextView snapshotAmount13 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_13);
            if (snapshotAmount13 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_14;
            TextView snapshotAmount14 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_14);
            if (snapshotAmount14 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_15;
            TextView snapshotAmount15 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_15);
            if (snapshotAmount15 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_16;
            TextView snapshotAmount16 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_16);
            if (snapshotAmount16 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_17;
            TextView snapshotAmount17 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_17);
            if (snapshotAmount17 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_18;
            TextView snapshotAmount18 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_18);
            if (snapshotAmount18 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_19;
            TextView snapshotAmount19 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_19);
            if (snapshotAmount19 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_2;
            TextView snapshotAmount2 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_2);
            if (snapshotAmount2 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_20;
            TextView snapshotAmount20 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_20);
            if (snapshotAmount20 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_3;
            TextView snapshotAmount3 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_3);
            if (snapshotAmount3 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_4;
            TextView snapshotAmount4 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_4);
            if (snapshotAmount4 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_5;
            TextView snapshotAmount5 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_5);
            if (snapshotAmount5 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_6;
            TextView snapshotAmount6 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_6);
            if (snapshotAmount6 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_7;
            TextView snapshotAmount7 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_7);
            if (snapshotAmount7 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_8;
            TextView snapshotAmount8 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_8);
            if (snapshotAmount8 == null) {
                break missingId;
            }

            id = R.id.snapshot_amount_9;
            TextView snapshotAmount9 = ViewBindings.findChildViewById(rootView, R.id.snapshot_amount_9);
            if (snapshotAmount9 == null) {
                break missingId;
            }

            // The item images follow all the amount texts, so a layout missing both
            // snapshot_amount_20 and snapshot_item_1 reports only the amount.
            id = R.id.snapshot_item_1;
            ImageView snapshotItem1 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_1);
            if (snapshotItem1 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_10;
            ImageView snapshotItem10 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_10);
            if (snapshotItem10 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_11;
            ImageView snapshotItem11 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_11);
            if (snapshotItem11 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_12;
            ImageView snapshotItem12 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_12);
            if (snapshotItem12 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_13;
            ImageView snapshotItem13 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_13);
            if (snapshotItem13 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_14;
            ImageView snapshotItem14 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_14);
            if (snapshotItem14 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_15;
            ImageView snapshotItem15 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_15);
            if (snapshotItem15 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_16;
            ImageView snapshotItem16 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_16);
            if (snapshotItem16 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_17;
            ImageView snapshotItem17 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_17);
            if (snapshotItem17 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_18;
            ImageView snapshotItem18 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_18);
            if (snapshotItem18 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_19;
            ImageView snapshotItem19 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_19);
            if (snapshotItem19 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_2;
            ImageView snapshotItem2 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_2);
            if (snapshotItem2 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_20;
            ImageView snapshotItem20 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_20);
            if (snapshotItem20 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_3;
            ImageView snapshotItem3 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_3);
            if (snapshotItem3 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_4;
            ImageView snapshotItem4 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_4);
            if (snapshotItem4 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_5;
            ImageView snapshotItem5 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_5);
            if (snapshotItem5 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_6;
            ImageView snapshotItem6 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_6);
            if (snapshotItem6 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_7;
            ImageView snapshotItem7 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_7);
            if (snapshotItem7 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_8;
            ImageView snapshotItem8 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_8);
            if (snapshotItem8 == null) {
                break missingId;
            }

            id = R.id.snapshot_item_9;
            ImageView snapshotItem9 = ViewBindings.findChildViewById(rootView, R.id.snapshot_item_9);
            if (snapshotItem9 == null) {
                break missingId;
            }

            // These three texts end the search; reaching the return below means every lookup in
            // the block succeeded.
            id = R.id.textView39;
            TextView textView39 = ViewBindings.findChildViewById(rootView, R.id.textView39);
            if (textView39 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, R.id.textView41);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.textView50;
            TextView textView50 = ViewBindings.findChildViewById(rootView, R.id.textView50);
            if (textView50 == null) {
                break missingId;
            }

            // mainLayout appears twice in this call, first as rootView and again in the mainLayout
            // position, so both fields share one object. The arguments must stay aligned with the
            // constructor's parameters: neighbours such as acsSlot1 and acsSlot10 share a type, so
            // a swap would compile and bind the wrong view.
            return new InventoryLayoutBinding(mainLayout,
                    SCROLLERID, acsSlot1, acsSlot10,
                    acsSlot2, acsSlot3, acsSlot4, acsSlot5,
                    acsSlot6, acsSlot7, acsSlot8, acsSlot9,
                    acsSlotLayout1, acsSlotLayout10, acsSlotLayout2, acsSlotLayout3,
                    acsSlotLayout4, acsSlotLayout5, acsSlotLayout6, acsSlotLayout7,
                    acsSlotLayout8, acsSlotLayout9, buttonCombine, buttonDivide,
                    buttonUse, commandsLayout, constraintLayout10,
                    constraintLayout11, constraintLayout12, constraintLayout13,
                    constraintLayout14, constraintLayout15, constraintLayout16,
                    constraintLayout17, constraintLayout18, constraintLayout19,
                    constraintLayout20, constraintLayout21, constraintLayout22,
                    constraintLayout23, constraintLayout24, constraintLayout25,
                    constraintLayout26, constraintLayout7, constraintLayout8,
                    constraintLayout9, donateLayout, hpLayout,
                    hpText, hungerLayout, hungerText,
                    icSlotsLayout, imageView49, imageView50,
                    imageView51, imageView52, imageView53,
                    imageView54, imageView55, imageView56,
                    imageView57, imageView58, imageView65,
                    infoBitmap, infoCaption, infoInformation,
                    invArrowLeft, invArrowRight, invPageText,
                    inventoryButtonDonate, inventoryClose, inventoryDonateText,
                    inventoryInfoLayout, inventoryMoneyLayout, inventoryMoneyText,
                    mainLayout, moneyLayout, pagesLayout,
                    satietyLayout, satietyText, skinImage,
                    skinImageLayout, skinMainLayout, slotsFullLayout,
                    slotsLayout, snapshotAmount1, snapshotAmount10,
                    snapshotAmount11, snapshotAmount12, snapshotAmount13,
                    snapshotAmount14, snapshotAmount15, snapshotAmount16,
                    snapshotAmount17, snapshotAmount18, snapshotAmount19,
                    snapshotAmount2, snapshotAmount20, snapshotAmount3,
                    snapshotAmount4, snapshotAmount5, snapshotAmount6,
                    snapshotAmount7, snapshotAmount8, snapshotAmount9,
                    snapshotItem1, snapshotItem10, snapshotItem11,
                    snapshotItem12, snapshotItem13, snapshotItem14,
                    snapshotItem15, snapshotItem16, snapshotItem17,
                    snapshotItem18, snapshotItem19, snapshotItem2,
                    snapshotItem20, snapshotItem3, snapshotItem4,
                    snapshotItem5, snapshotItem6, snapshotItem7,
                    snapshotItem8, snapshotItem9, textView39, textView41, textView50);
        }
        // Reached only through a break, with id holding the last id searched. getResourceName
        // returns the full name in package:type/entry form, so a missing hp_text yields a message
        // ending in id/hp_text.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException instead of returning null, which keeps the @NonNull contract
        // of bind and both inflate overloads. Callers that must tolerate an incomplete layout have
        // to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
