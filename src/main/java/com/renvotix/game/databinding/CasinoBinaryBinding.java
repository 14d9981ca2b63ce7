/*
 * Gives typed access to the casino_binary layout: a LinearLayout root holding sixteen views. They
 * are six FrameLayouts, five ImageViews, four TextViews and one EditText. Either inflate overload
 * builds the tree and passes its root to bind, which finds all sixteen by ID in a fixed order and
 * wraps them with the root. A missing view ends bind with a NullPointerException naming it, so a
 * returned binding never has a null field.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class CasinoBinaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView binaryBet;

  @NonNull
  public final ImageView binaryClose;

  @NonNull
  public final FrameLayout binaryDown;

  /**
   * One of four ImageViews named after a frame with a Bg suffix (down, start, stop, up); the new
   * and old frames instead pair with TextViews ending in Value.
   */
  @NonNull
  public final ImageView binaryDownBg;

  /**
   * The only EditText; this class reads nothing from it and only holds the reference.
   */
  @NonNull
  public final EditText binaryInput;

  @NonNull
  public final FrameLayout binaryNew;

  @NonNull
  public final TextView binaryNewValue;

  @NonNull
  public final FrameLayout binaryOld;

  @NonNull
  public final TextView binaryOldValue;

  @NonNull
  public final FrameLayout binaryStart;

  @NonNull
  public final ImageView binaryStartBg;

  @NonNull
  public final FrameLayout binaryStop;

  @NonNull
  public final ImageView binaryStopBg;

  @NonNull
  public final FrameLayout binaryUp;

  @NonNull
  public final ImageView binaryUpBg;

  @NonNull
  public final TextView binaryWin;

  /**
   * Takes seventeen arguments in field order; only bind calls it, after every lookup succeeds.
   */
  private CasinoBinaryBinding(@NonNull LinearLayout rootView, @NonNull TextView binaryBet,
      @NonNull ImageView binaryClose, @NonNull FrameLayout binaryDown,
      @NonNull ImageView binaryDownBg, @NonNull EditText binaryInput,
      @NonNull FrameLayout binaryNew, @NonNull TextView binaryNewValue,
      @NonNull FrameLayout binaryOld, @NonNull TextView binaryOldValue,
      @NonNull FrameLayout binaryStart, @NonNull ImageView binaryStartBg,
      @NonNull FrameLayout binaryStop, @NonNull ImageView binaryStopBg,
      @NonNull FrameLayout binaryUp, @NonNull ImageView binaryUpBg, @NonNull TextView binaryWin) {
    this.rootView = rootView;
    this.binaryBet = binaryBet;
    this.binaryClose = binaryClose;
    this.binaryDown = binaryDown;
    this.binaryDownBg = binaryDownBg;
    this.binaryInput = binaryInput;
    this.binaryNew = binaryNew;
    this.binaryNewValue = binaryNewValue;
    this.binaryOld = binaryOld;
    this.binaryOldValue = binaryOldValue;
    this.binaryStart = binaryStart;
    this.binaryStartBg = binaryStartBg;
    this.binaryStop = binaryStop;
    this.binaryStopBg = binaryStopBg;
    this.binaryUp = binaryUp;
    this.binaryUpBg = binaryUpBg;
    this.binaryWin = binaryWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoBinaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; when attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.casino_binary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoBinaryBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error below.
    int id;
    // Lookups follow the field order, and id is reassigned before each one, so at a break it holds
    // the failing ID. Example: if binary_bet is found but binary_close is not, id equals
    // R.id.binary_close when the block exits, binary_down onward are never searched, and the
    // message names binary_close.
    missingId: {
      id = R.id.binary_bet;
      TextView binaryBet = ViewBindings.findChildViewById(rootView, id);
      if (binaryBet == null) {
        break missingId;
      }

      id = R.id.binary_close;
      ImageView binaryClose = ViewBindings.findChildViewById(rootView, id);
      if (binaryClose == null) {
        break missingId;
      }

      id = R.id.binary_down;
      FrameLayout binaryDown = ViewBindings.findChildViewById(rootView, id);
      if (binaryDown == null) {
        break missingId;
      }

      id = R.id.binary_down_bg;
      ImageView binaryDownBg = ViewBindings.findChildViewById(rootView, id);
      if (binaryDownBg == null) {
        break missingId;
      }

      id = R.id.binary_input;
      // Typed as EditText, so the view under binary_input must be an EditText or a subclass, or
      // this assignment throws ClassCastException.
      EditText binaryInput = ViewBindings.findChildViewById(rootView, id);
      if (binaryInput == null) {
        break missingId;
      }

      id = R.id.binary_new;
      FrameLayout binaryNew = ViewBindings.findChildViewById(rootView, id);
      if (binaryNew == null) {
        break missingId;
      }

      id = R.id.binary_new_value;
      TextView binaryNewValue = ViewBindings.findChildViewById(rootView, id);
      if (binaryNewValue == null) {
        break missingId;
      }

      id = R.id.binary_old;
      FrameLayout binaryOld = ViewBindings.findChildViewById(rootView, id);
      if (binaryOld == null) {
        break missingId;
      }

      id = R.id.binary_old_value;
      TextView binaryOldValue = ViewBindings.findChildViewById(rootView, id);
      if (binaryOldValue == null) {
        break missingId;
      }

      id = R.id.binary_start;
      FrameLayout binaryStart = ViewBindings.findChildViewById(rootView, id);
      if (binaryStart == null) {
        break missingId;
      }

      id = R.id.binary_start_bg;
      ImageView binaryStartBg = ViewBindings.findChildViewById(rootView, id);
      if (binaryStartBg == null) {
        break missingId;
      }

      id = R.id.binary_stop;
      FrameLayout binaryStop = ViewBindings.findChildViewById(rootView, id);
      if (binaryStop == null) {
        break missingId;
      }

      id = R.id.binary_stop_bg;
      ImageView binaryStopBg = ViewBindings.findChildViewById(rootView, id);
      if (binaryStopBg == null) {
        break missingId;
      }

      id = R.id.binary_up;
      FrameLayout binaryUp = ViewBindings.findChildViewById(rootView, id);
      if (binaryUp == null) {
        break missingId;
      }

      id = R.id.binary_up_bg;
      ImageView binaryUpBg = ViewBindings.findChildViewById(rootView, id);
      if (binaryUpBg == null) {
        break missingId;
      }

      id = R.id.binary_win;
      TextView binaryWin = ViewBindings.findChildViewById(rootView, id);
      if (binaryWin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a differently typed root throws ClassCastException,
      // but only after all sixteen lookups pass.
      return new CasinoBinaryBinding((LinearLayout) rootView, binaryBet, binaryClose, binaryDown,
          binaryDownBg, binaryInput, binaryNew, binaryNewValue, binaryOld, binaryOldValue,
          binaryStart, binaryStartBg, binaryStop, binaryStopBg, binaryUp, binaryUpBg, binaryWin);
    }
    // Reached only through a break, so id is always a looked-up ID that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
