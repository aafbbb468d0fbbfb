/*
 * Holds typed references to the views of the step_row_upload_answer layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also be called on its own for a tree inflated elsewhere. bind finds every
 * required child by id and wraps the divider view in its own nested binding. It constructs the
 * instance only when all of them are present, and every reference is final, so a binding stays
 * tied to the one tree it was built from.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StepRowUploadAnswerBinding {
  /**
   * Top view of the inflated tree, returned by both getRoot and getRootView. bind casts the root
   * to RelativeLayout only after all child lookups succeed, so a root of another type throws
   * ClassCastException at that last step.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built around the divider view, so the divider's own children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final DetailRowDividerBinding divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout imageFrame;

  @NonNull
  public final ImageView removeImageButton;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final ImageView uploadedImage;

  @NonNull
  public final RelativeLayout uploadedImageContainer;

  @NonNull
  public final ProgressBar uploadedImageProgress;

  @NonNull
  @SuppressWarnings("deprecation")
  public static StepRowUploadAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static StepRowUploadAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int layout = R.layout.step_row_upload_answer;
    // Always passes false, so the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies layout params; attaching is done separately below.
    View rootView = inflater.inflate(layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return StepRowUploadAnswerBinding.bind(rootView);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private StepRowUploadAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailRowDividerBinding divider, @NonNull TextView header,
      @NonNull RelativeLayout imageFrame, @NonNull ImageView removeImageButton,
      @NonNull TextView subHeader, @NonNull Button uploadButton, @NonNull ImageView uploadedImage,
      @NonNull RelativeLayout uploadedImageContainer, @NonNull ProgressBar uploadedImageProgress) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.imageFrame = imageFrame;
    this.removeImageButton = removeImageButton;
    this.subHeader = subHeader;
    this.uploadButton = uploadButton;
    this.uploadedImage = uploadedImage;
    this.uploadedImageContainer = uploadedImageContainer;
    this.uploadedImageProgress = uploadedImageProgress;
  }

  @NonNull
  public static StepRowUploadAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, so if header and
      // sub_header are both missing, only header is named in the exception.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DetailRowDividerBinding binding_divider = DetailRowDividerBinding.bind(divider);

      id = R.id.header;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // rather than the missing-view error below.
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_frame;
      RelativeLayout imageFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.remove_image_button;
      ImageView removeImageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeImageButton == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.uploaded_image;
      ImageView uploadedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadedImage == null) {
        break missingId;
      }

      id = R.id.uploaded_image_container;
      RelativeLayout uploadedImageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadedImageContainer == null) {
        break missingId;
      }

      id = R.id.uploaded_image_progress;
      ProgressBar uploadedImageProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (uploadedImageProgress == null) {
        break missingId;
      }

      return new StepRowUploadAnswerBinding((RelativeLayout) rootView, binding_divider, header,
          imageFrame, removeImageButton, subHeader, uploadButton, uploadedImage,
          uploadedImageContainer, uploadedImageProgress);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/entry, for example package:id/upload_button, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
