/*
 * Holds the preview image, upload button, video button and a nested toolbar binding of
 * R.layout.fragment_camera_roll_item_preview. Both inflate overloads produce the layout root and
 * pass it to bind. bind checks each required ID in order and throws naming the first one that is
 * absent. The toolbar is wrapped in StudentDialogFragmentToolbarBinding as soon as it is found,
 * before the remaining lookups run.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bravelio.sprk.R;


public final class FragmentCameraRollItemPreviewBinding {
  private final RelativeLayout rootView;

  public final ImageView cameraRollPreviewImage;

  public final StudentDialogFragmentToolbarBinding toolbar;

  public final Button uploadButton;

  public final ImageView videoButton;

  public static FragmentCameraRollItemPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCameraRollItemPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView below attaches
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_roll_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentCameraRollItemPreviewBinding(RelativeLayout rootView,
      ImageView cameraRollPreviewImage, StudentDialogFragmentToolbarBinding toolbar,
      Button uploadButton, ImageView videoButton) {
    this.rootView = rootView;
    this.cameraRollPreviewImage = cameraRollPreviewImage;
    this.toolbar = toolbar;
    this.uploadButton = uploadButton;
    this.videoButton = videoButton;
  }

  public static FragmentCameraRollItemPreviewBinding bind(View view) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
    // Lookups run image, toolbar, upload button, then video button; with both upload_button and
    // video_button missing, the message names upload_button.
    missingId: {
      id = R.id.camera_roll_preview_image;
      ImageView cameraRollPreviewImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (cameraRollPreviewImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before upload_button and video_button are checked, so it is
      // created even when a later check then fails and it is discarded.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      id = R.id.upload_button;
      Button uploadButton = (Button) ViewBindings.findChildViewById(view, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.video_button;
      ImageView videoButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (videoButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has succeeded.
      return new FragmentCameraRollItemPreviewBinding((RelativeLayout) view,
          cameraRollPreviewImage, binding_toolbar, uploadButton, videoButton);
    }
    // Reached only through a break; the failing ID becomes its full resource name in the exception
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
