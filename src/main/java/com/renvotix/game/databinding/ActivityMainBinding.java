/*
 * Binds the activity_main layout to typed fields: three buttons, a container frame and the root
 * frame. The inflate overloads create the tree and hand it to bind, which finds each child by ID.
 * bind fails with a NullPointerException naming the first absent ID, so once it returns every
 * field is set.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDonate;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameRoot;

  /**
   * Called only from bind; rootView and frameRoot receive the same object.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull Button btnDonate,
      @NonNull Button btnPlay, @NonNull Button btnSettings, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout frameRoot) {
    this.rootView = rootView;
    this.btnDonate = btnDonate;
    this.btnPlay = btnPlay;
    this.btnSettings = btnSettings;
    this.frameContainer = frameContainer;
    this.frameRoot = frameRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached below when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error below.
    int id;
    // If btn_donate is absent, id still holds its value at the break, so the message names
    // btn_donate and the later views are never checked.
    missingId: {
      id = R.id.btn_donate;
      Button btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // frameRoot is the root itself rather than a looked-up child, so it is the same object
      // getRoot returns; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout frameRoot = (FrameLayout) rootView;

      return new ActivityMainBinding((FrameLayout) rootView, btnDonate, btnPlay, btnSettings,
          frameContainer, frameRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
