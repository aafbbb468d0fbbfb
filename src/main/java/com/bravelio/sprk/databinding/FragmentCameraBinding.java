/*
 * Holds typed references to the views of R.layout.fragment_camera: the preview texture, capture
 * and video buttons, last-image thumbnail, toolbar pieces and an editor web view. inflate builds
 * the layout and hands its root to bind, which checks the required children one by one and throws
 * on the first missing ID. Three children, barrier, camera_container and side_guideline, are
 * fetched without a check and may be null, so code using those fields must handle null. The root
 * is kept as a plain View and never cast, so any root type is accepted, and it also fills
 * mainContent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.AutoFitTextureView;
import com.bravelio.sprk.widget.EditorWebView;
import com.bravelio.sprk.widget.RunProgramButton;


public final class FragmentCameraBinding {
  /**
   * Typed as View because bind never casts the root; getRoot returns this object, which is also
   * mainContent.
   */
  private final View rootView;

  public final AppBarLayout activityToolbarLayout;

  /**
   * May be null: bind does not require a barrier child.
   */
  public final Barrier barrier;

  public final Guideline bottomGuideline;

  public final ImageView cameraButton;

  public final ProgressBar cameraButtonProgressBar;

  /**
   * May be null: bind does not require a camera_container child.
   */
  public final ConstraintLayout cameraContainer;

  public final ImageView closeCameraButton;

  public final EditorWebView editorWebView;

  public final ImageView lastImage;

  public final ImageView lastImageFrame;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  public final View mainContent;

  public final TextView recordTimeIndicator;

  public final View shutter;

  /**
   * May be null: bind does not require a side_guideline child.
   */
  public final Guideline sideGuideline;

  public final RunProgramButton startStopButton;

  public final ImageView switchButton;

  public final AutoFitTextureView textureView;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarContainer;

  public final TextView uploadLimitText;

  public final ImageView uploadMediaButton;

  public final ImageView videoButton;

  public static FragmentCameraBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, and called only from bind with arguments in field order, so adding a view means
   * extending this list and that call together.
   */
  private FragmentCameraBinding(View rootView, AppBarLayout activityToolbarLayout,
      Barrier barrier, Guideline bottomGuideline, ImageView cameraButton,
      ProgressBar cameraButtonProgressBar, ConstraintLayout cameraContainer,
      ImageView closeCameraButton, EditorWebView editorWebView, ImageView lastImage,
      ImageView lastImageFrame, View mainContent, TextView recordTimeIndicator, View shutter,
      Guideline sideGuideline, RunProgramButton startStopButton, ImageView switchButton,
      AutoFitTextureView textureView, Toolbar toolbar, RelativeLayout toolbarContainer,
      TextView uploadLimitText, ImageView uploadMediaButton, ImageView videoButton) {
    this.rootView = rootView;
    this.activityToolbarLayout = activityToolbarLayout;
    this.barrier = barrier;
    this.bottomGuideline = bottomGuideline;
    this.cameraButton = cameraButton;
    this.cameraButtonProgressBar = cameraButtonProgressBar;
    this.cameraContainer = cameraContainer;
    this.closeCameraButton = closeCameraButton;
    this.editorWebView = editorWebView;
    this.lastImage = lastImage;
    this.lastImageFrame = lastImageFrame;
    this.mainContent = mainContent;
    this.recordTimeIndicator = recordTimeIndicator;
    this.shutter = shutter;
    this.sideGuideline = sideGuideline;
    this.startStopButton = startStopButton;
    this.switchButton = switchButton;
    this.textureView = textureView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.uploadLimitText = uploadLimitText;
    this.uploadMediaButton = uploadMediaButton;
    this.videoButton = videoButton;
  }

  public static FragmentCameraBinding bind(View view) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    // The barrier, camera container and side guideline are optional and may stay null.
    int id;
    // Any failed required check breaks here to the throw below. With both camera_button and
    // video_button absent, the message names camera_button, the earlier lookup.
    missingId: {
      id = R.id.activity_toolbar_layout;
      AppBarLayout activityToolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
      if (activityToolbarLayout == null) {
        break missingId;
      }

      // Optional lookup: the ID is passed directly and id is not updated, so a null here neither
      // stops binding nor appears in the error message.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ImageView cameraButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_button_progress_bar;
      ProgressBar cameraButtonProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (cameraButtonProgressBar == null) {
        break missingId;
      }

      // Same optional pattern as the barrier: null when the layout has no camera_container child.
      ConstraintLayout cameraContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.camera_container);

      id = R.id.close_camera_button;
      ImageView closeCameraButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (closeCameraButton == null) {
        break missingId;
      }

      id = R.id.editor_web_view;
      EditorWebView editorWebView = (EditorWebView) ViewBindings.findChildViewById(view, id);
      if (editorWebView == null) {
        break missingId;
      }

      id = R.id.last_image;
      ImageView lastImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (lastImage == null) {
        break missingId;
      }

      id = R.id.last_image_frame;
      ImageView lastImageFrame = (ImageView) ViewBindings.findChildViewById(view, id);
      if (lastImageFrame == null) {
        break missingId;
      }

      id = R.id.record_time_indicator;
      TextView recordTimeIndicator = (TextView) ViewBindings.findChildViewById(view, id);
      if (recordTimeIndicator == null) {
        break missingId;
      }

      id = R.id.shutter;
      View shutter = ViewBindings.findChildViewById(view, id);
      if (shutter == null) {
        break missingId;
      }

      // Also optional, so sideGuideline is null when the layout lacks this guideline.
      Guideline sideGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.side_guideline);

      id = R.id.start_stop_button;
      RunProgramButton startStopButton = (RunProgramButton) ViewBindings.findChildViewById(view, id);
      if (startStopButton == null) {
        break missingId;
      }

      id = R.id.switch_button;
      ImageView switchButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.texture_view;
      AutoFitTextureView textureView = (AutoFitTextureView) ViewBindings.findChildViewById(view, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.upload_limit_text;
      TextView uploadLimitText = (TextView) ViewBindings.findChildViewById(view, id);
      if (uploadLimitText == null) {
        break missingId;
      }

      id = R.id.upload_media_button;
      ImageView uploadMediaButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (uploadMediaButton == null) {
        break missingId;
      }

      id = R.id.video_button;
      ImageView videoButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (videoButton == null) {
        break missingId;
      }

      // view is passed twice, as rootView and as mainContent, and the three optional references
      // pass through even when null.
      return new FragmentCameraBinding(view, activityToolbarLayout, barrier, bottomGuideline,
          cameraButton, cameraButtonProgressBar, cameraContainer, closeCameraButton, editorWebView,
          lastImage, lastImageFrame, view, recordTimeIndicator, shutter, sideGuideline,
          startStopButton, switchButton, textureView, toolbar, toolbarContainer, uploadLimitText,
          uploadMediaButton, videoButton);
    }
    // Only required lookups set id, so the optional views can never be the one named in this
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRoot() {
    return rootView;
  }
}
