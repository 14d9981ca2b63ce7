/*
 * Binds the splashscreen layout. Its ConstraintLayout root is exposed twice, through getRoot and
 * as surfaceTestContainer, next to a button, an image and three text views found by id. inflate
 * builds the tree and hands the root to bind, which returns a complete instance or throws for the
 * first missing id.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class SplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonInstall;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView serverRules;

  @NonNull
  public final ConstraintLayout surfaceTestContainer;

  @NonNull
  public final TextView textView2;

  /**
   * Private; reached only from bind, once every view has been found.
   */
  private SplashscreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonInstall,
      @NonNull ImageView imageView, @NonNull TextView infoText, @NonNull TextView serverRules,
      @NonNull ConstraintLayout surfaceTestContainer, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.imageView = imageView;
    this.infoText = infoText;
    this.serverRules = serverRules;
    this.surfaceTestContainer = surfaceTestContainer;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static SplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; attaching
    // happens separately just below.
    View root = inflater.inflate(R.layout.splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks button_install, imageView, info_text and server_rules, casts the root, then checks
   * textView2.
   */
  @NonNull
  public static SplashscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_install;
      Button buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.server_rules;
      TextView serverRules = ViewBindings.findChildViewById(rootView, id);
      if (serverRules == null) {
        break missingId;
      }

      // The cast comes before the textView2 lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before a missing textView2 could be reported.
      ConstraintLayout surfaceTestContainer = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new SplashscreenBinding((ConstraintLayout) rootView, buttonInstall, imageView, infoText,
          serverRules, surfaceTestContainer, textView2);
    }
    // Example: if server_rules is missing, id holds R.id.server_rules, and the exception message
    // ends with a name of the form package:id/server_rules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
