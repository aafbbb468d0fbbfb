/*
 * Holds typed references to the views of the step_row_video layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and hand its root to bind, which may also
 * be called directly on an existing tree. bind looks up fourteen children by id in a fixed order
 * and builds the binding only when every one is found. The root itself is exposed twice, through
 * getRootView and through the webLayout field, and all references are final once constructed.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StepRowVideoBinding {
  /**
   * Top view of the tree; the same object is stored again in webLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final FrameLayout errorMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvExpand;

  @NonNull
  public final AppCompatImageView imvReload;

  /**
   * Guidelines are required like any other view here: a layout without left_guideline or
   * right_guideline makes bind throw, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final RelativeLayout lnControl;

  @NonNull
  public final WebView mainWebView;

  @NonNull
  public final ImageView playOverlay;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ConstraintLayout videoOverlay;

  /**
   * Not looked up by id but set by casting the root, so it is always the same object as
   * getRootView() and can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout webLayout;

  @NonNull
  @SuppressWarnings("deprecation")
  public static StepRowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static StepRowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int layout = R.layout.step_row_video;
    // attachToRoot is always false here, so the returned view is the layout's root rather than
    // parent; a non-null parent still supplies layout params, and attaching happens below only on
    // request.
    View rootView = inflater.inflate(layout, parent, false);
    // With attachToParent true, a null parent fails on addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return StepRowVideoBinding.bind(rootView);
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  private StepRowVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull FrameLayout errorMessage,
      @NonNull ImageView image, @NonNull AppCompatImageView imvBack,
      @NonNull AppCompatImageView imvExpand, @NonNull AppCompatImageView imvReload,
      @NonNull Guideline leftGuideline, @NonNull RelativeLayout lnControl,
      @NonNull WebView mainWebView, @NonNull ImageView playOverlay, @NonNull ProgressBar progressbar,
      @NonNull Guideline rightGuideline, @NonNull TextView tvMessage,
      @NonNull ConstraintLayout videoOverlay, @NonNull ConstraintLayout webLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.image = image;
    this.imvBack = imvBack;
    this.imvExpand = imvExpand;
    this.imvReload = imvReload;
    this.leftGuideline = leftGuideline;
    this.lnControl = lnControl;
    this.mainWebView = mainWebView;
    this.playOverlay = playOverlay;
    this.progressbar = progressbar;
    this.rightGuideline = rightGuideline;
    this.tvMessage = tvMessage;
    this.videoOverlay = videoOverlay;
    this.webLayout = webLayout;
  }

  @NonNull
  public static StepRowVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before its lookup, so a break leaves id naming the view that was
      // not found; the order here decides which id is reported when several are missing.
      id = R.id.errorLayout;
      ConstraintLayout errorLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      FrameLayout errorMessage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvExpand;
      AppCompatImageView imvExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvExpand == null) {
        break missingId;
      }

      id = R.id.imvReload;
      AppCompatImageView imvReload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvReload == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.lnControl;
      RelativeLayout lnControl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnControl == null) {
        break missingId;
      }

      id = R.id.mainWebView;
      // A view of a different type under mainWebView throws ClassCastException rather than the
      // missing-view error.
      WebView mainWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      id = R.id.play_overlay;
      ImageView playOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playOverlay == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.video_overlay;
      ConstraintLayout videoOverlay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      // Placed after the last lookup with no null check, since it is simply the rootView argument
      // cast to ConstraintLayout.
      ConstraintLayout webLayout = (ConstraintLayout) rootView;

      return new StepRowVideoBinding((ConstraintLayout) rootView, errorLayout, errorMessage, image,
          imvBack, imvExpand, imvReload, leftGuideline, lnControl, mainWebView, playOverlay,
          progressbar, rightGuideline, tvMessage, videoOverlay, webLayout);
    }
    // Reached only through a break; the resource name, for example package:id/video_overlay, is
    // appended to the message of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
