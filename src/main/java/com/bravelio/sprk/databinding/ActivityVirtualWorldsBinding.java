/*
 * Binds the virtual worlds layout: a WebView, a ProgressBar, two ImageViews and a RelativeLayout
 * header under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks
 * up each child by id in a fixed order, casts it, and builds the binding only when all five are
 * found; otherwise it throws naming the first absent id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class ActivityVirtualWorldsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView virtualWebClose;

  @NonNull
  public final ImageView virtualWebReset;

  @NonNull
  public final RelativeLayout virtualWebViewHeader;

  private ActivityVirtualWorldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView mainWebView, @NonNull ProgressBar progressBar,
      @NonNull ImageView virtualWebClose, @NonNull ImageView virtualWebReset,
      @NonNull RelativeLayout virtualWebViewHeader) {
    this.rootView = rootView;
    this.mainWebView = mainWebView;
    this.progressBar = progressBar;
    this.virtualWebClose = virtualWebClose;
    this.virtualWebReset = virtualWebReset;
    this.virtualWebViewHeader = virtualWebViewHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualWorldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualWorldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater give the root layout params from the parent
    // without attaching. Attaching is then done by addView, so bind gets the root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_virtual_worlds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualWorldsBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported in the exception below.
    int id;
    // Each null result breaks out of this block to the throw, with id left on the failed lookup.
    // For example, with main_web_view and progress_bar found but virtual_web_close absent, the
    // message names virtual_web_close and the last two ids are never checked.
    missingId: {
      id = R.id.main_web_view;
      // A view of another class under this id fails the cast with ClassCastException rather than
      // reaching the null check.
      WebView mainWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.virtual_web_close;
      ImageView virtualWebClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (virtualWebClose == null) {
        break missingId;
      }

      id = R.id.virtual_web_reset;
      ImageView virtualWebReset = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (virtualWebReset == null) {
        break missingId;
      }

      id = R.id.virtual_web_view_header;
      RelativeLayout virtualWebViewHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (virtualWebViewHeader == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; the root itself is never looked up.
      return new ActivityVirtualWorldsBinding((ConstraintLayout) rootView, mainWebView, progressBar,
          virtualWebClose, virtualWebReset, virtualWebViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
