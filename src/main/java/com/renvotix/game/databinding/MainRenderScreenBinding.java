/*
 * Gives typed, non-null access to the views of the main_render_screen layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each required child by
 * id and throws at the first absent one. The root FrameLayout is returned by getRoot and is also
 * exposed as mainFlRoot. The only constructor is private and called only from bind, so an instance
 * exists only after every lookup has succeeded.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;
import com.nvidia.devtech.CustomEditText;

public final class MainRenderScreenBinding implements ViewBinding {
  /**
   * Same object as mainFlRoot; kept separately so getRoot can return it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backUiLayout;

  @NonNull
  public final View darkScreen;

  @NonNull
  public final FrameLayout frontUiLayout;

  @NonNull
  public final FrameLayout headUiLayout;

  @NonNull
  public final Button mainButInputNext;

  @NonNull
  public final Button mainButInputPrev;

  @NonNull
  public final Button mainButInputSlash;

  @NonNull
  public final CustomEditText mainEtInput;

  @NonNull
  public final FrameLayout mainFlRoot;

  @NonNull
  public final LinearLayout mainInput;

  @NonNull
  public final SurfaceView mainSv;

  @NonNull
  public final FrameLayout uiLayout;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null.
   */
  private MainRenderScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backUiLayout,
      @NonNull View darkScreen, @NonNull FrameLayout frontUiLayout,
      @NonNull FrameLayout headUiLayout, @NonNull Button mainButInputNext,
      @NonNull Button mainButInputPrev, @NonNull Button mainButInputSlash,
      @NonNull CustomEditText mainEtInput, @NonNull FrameLayout mainFlRoot,
      @NonNull LinearLayout mainInput, @NonNull SurfaceView mainSv, @NonNull FrameLayout uiLayout) {
    this.rootView = rootView;
    this.backUiLayout = backUiLayout;
    this.darkScreen = darkScreen;
    this.frontUiLayout = frontUiLayout;
    this.headUiLayout = headUiLayout;
    this.mainButInputNext = mainButInputNext;
    this.mainButInputPrev = mainButInputPrev;
    this.mainButInputSlash = mainButInputSlash;
    this.mainEtInput = mainEtInput;
    this.mainFlRoot = mainFlRoot;
    this.mainInput = mainInput;
    this.mainSv = mainSv;
    this.uiLayout = uiLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRenderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRenderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the parent still supplies layout
    // params while inflate returns the layout's own root rather than the parent, which is what
    // bind needs. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_render_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRenderScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks past the return to the throw below. Lookups stop at
    // the first gap, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.back_ui_layout;
      FrameLayout backUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (backUiLayout == null) {
        break missingId;
      }

      id = R.id.dark_screen;
      View darkScreen = ViewBindings.findChildViewById(rootView, id);
      if (darkScreen == null) {
        break missingId;
      }

      id = R.id.front_ui_layout;
      FrameLayout frontUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontUiLayout == null) {
        break missingId;
      }

      id = R.id.head_ui_layout;
      FrameLayout headUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (headUiLayout == null) {
        break missingId;
      }

      id = R.id.main_but_input_next;
      Button mainButInputNext = ViewBindings.findChildViewById(rootView, id);
      if (mainButInputNext == null) {
        break missingId;
      }

      id = R.id.main_but_input_prev;
      Button mainButInputPrev = ViewBindings.findChildViewById(rootView, id);
      if (mainButInputPrev == null) {
        break missingId;
      }

      id = R.id.main_but_input_slash;
      Button mainButInputSlash = ViewBindings.findChildViewById(rootView, id);
      if (mainButInputSlash == null) {
        break missingId;
      }

      id = R.id.main_et_input;
      CustomEditText mainEtInput = ViewBindings.findChildViewById(rootView, id);
      if (mainEtInput == null) {
        break missingId;
      }

      // The root is bound directly rather than searched for, and id is left unchanged; the cast
      // throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout mainFlRoot = (FrameLayout) rootView;

      id = R.id.main_input;
      LinearLayout mainInput = ViewBindings.findChildViewById(rootView, id);
      if (mainInput == null) {
        break missingId;
      }

      id = R.id.main_sv;
      SurfaceView mainSv = ViewBindings.findChildViewById(rootView, id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.ui_layout;
      FrameLayout uiLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiLayout == null) {
        break missingId;
      }

      return new MainRenderScreenBinding((FrameLayout) rootView, backUiLayout, darkScreen,
          frontUiLayout, headUiLayout, mainButInputNext, mainButInputPrev, mainButInputSlash,
          mainEtInput, mainFlRoot, mainInput, mainSv, uiLayout);
    }
    // Example: if main_sv is absent, id still equals R.id.main_sv, so the message ends with the
    // resource name id/main_sv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
