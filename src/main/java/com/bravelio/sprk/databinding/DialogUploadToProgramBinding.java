/*
 * Gives typed access to the views of the dialog_upload_to_program layout: a LinearLayout root with
 * two Buttons, an AppCompatImageView preview and an ImageView for video. Both inflate methods end
 * in bind, and so does a caller that passes an already inflated view. bind finds every required
 * child by id and only then calls the private constructor. All fields are final and set once, so
 * one binding always points at a single view tree.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogUploadToProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatImageView imagePreview;

  @NonNull
  public final Button uploadMediaButton;

  @NonNull
  public final ImageView videoButton;

  @NonNull
  public static DialogUploadToProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built without layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadToProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout parameters for
    // the root, and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_upload_to_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadToProgramBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. Checks run in this order: if image_preview and video_button are both absent,
    // image_preview is reported.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.image_preview;
      AppCompatImageView imagePreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.upload_media_button;
      Button uploadMediaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaButton == null) {
        break missingId;
      }

      id = R.id.video_button;
      ImageView videoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogUploadToProgramBinding((LinearLayout) rootView, cancelButton, imagePreview,
          uploadMediaButton, videoButton);
    }
    // Turns the int id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogUploadToProgramBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull AppCompatImageView imagePreview,
      @NonNull Button uploadMediaButton, @NonNull ImageView videoButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imagePreview = imagePreview;
    this.uploadMediaButton = uploadMediaButton;
    this.videoButton = videoButton;
  }
}
