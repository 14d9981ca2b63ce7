/*
 * Holds typed references to the views of the activity_download layout, so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * six child views by ID and returns a binding that wraps them, with the root itself exposed
 * through getRoot. A missing child stops bind with a NullPointerException naming that ID, so a
 * returned binding has every field set.
 */
package com.renvotix.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvotix.game.R;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadMb;

  @NonNull
  public final TextView downloadPercent;

  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView downloadMb,
      @NonNull TextView downloadPercent, @NonNull ProgressBar downloadProgressbar,
      @NonNull TextView downloadText, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.downloadMb = downloadMb;
    this.downloadPercent = downloadPercent;
    this.downloadProgressbar = downloadProgressbar;
    this.downloadText = downloadText;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view; attaching is then done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.download_mb;
      TextView downloadMb = ViewBindings.findChildViewById(rootView, id);
      if (downloadMb == null) {
        break missingId;
      }

      id = R.id.download_percent;
      TextView downloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      ProgressBar downloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException rather than the missing-ID error.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, downloadMb, downloadPercent,
          downloadProgressbar, downloadText, imageView, textView);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
