/*
 * Binds the embedded video player layout to typed view fields. inflate builds the view tree and
 * bind fills the fields, treating the root LinearLayout as contentWeb. bind checks the children in
 * a fixed order, and every child is required: the first missing one stops it with a
 * NullPointerException naming that view's resource name. No field can be null after a successful
 * bind.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class ActivityIframeYoutubePlayerBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentWeb;

  public final ConstraintLayout errorLayout;

  public final FrameLayout errorMessage;

  public final AppCompatImageView imvBack;

  public final AppCompatImageView imvExpand;

  public final AppCompatImageView imvReload;

  public final RelativeLayout lnControl;

  public final WebView mainWebView;

  /**
   * Declared as a plain View, so the binding guarantees nothing about its concrete type.
   */
  public final View panel;

  public final ProgressBar progressbar;

  public final TextView tvMessage;

  public final ConstraintLayout videoOverlay;

  private ActivityIframeYoutubePlayerBinding(final LinearLayout rootView,
      final LinearLayout contentWeb, final ConstraintLayout errorLayout,
      final FrameLayout errorMessage, final AppCompatImageView imvBack,
      final AppCompatImageView imvExpand, final AppCompatImageView imvReload,
      final RelativeLayout lnControl, final WebView mainWebView, final View panel,
      final ProgressBar progressbar, final TextView tvMessage, final ConstraintLayout videoOverlay) {
    this.rootView = rootView;
    this.contentWeb = contentWeb;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.imvBack = imvBack;
    this.imvExpand = imvExpand;
    this.imvReload = imvReload;
    this.lnControl = lnControl;
    this.mainWebView = mainWebView;
    this.panel = panel;
    this.progressbar = progressbar;
    this.tvMessage = tvMessage;
    this.videoOverlay = videoOverlay;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityIframeYoutubePlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIframeYoutubePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, which bind needs;
    // attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.activity_iframe_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIframeYoutubePlayerBinding bind(View rootView) {
    int id;
    // Every required lookup that fails leaves id set to that view's resource id and jumps past
    // this block to the exception.
    missingId: {
      // The root is taken as contentWeb without a lookup, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout contentWeb = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are missing, errorLayout is reported
      // first and videoOverlay last.
      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      FrameLayout errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvExpand;
      AppCompatImageView imvExpand = ViewBindings.findChildViewById(rootView, id);
      if (imvExpand == null) {
        break missingId;
      }

      id = R.id.imvReload;
      AppCompatImageView imvReload = ViewBindings.findChildViewById(rootView, id);
      if (imvReload == null) {
        break missingId;
      }

      id = R.id.lnControl;
      RelativeLayout lnControl = ViewBindings.findChildViewById(rootView, id);
      if (lnControl == null) {
        break missingId;
      }

      id = R.id.mainWebView;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.panel;
      // panel is only checked for presence, not cast to a narrower type.
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.video_overlay;
      ConstraintLayout videoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded, so none of the fields passed here is
      // null.
      return new ActivityIframeYoutubePlayerBinding((LinearLayout) rootView, contentWeb, errorLayout,
          errorMessage, imvBack, imvExpand, imvReload, lnControl, mainWebView, panel, progressbar,
          tvMessage, videoOverlay);
    }
    // Converts the last id set before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
