/*
 * Gives typed access to the views of the dialog_media_confirmation layout, so callers can reach
 * the preview image, its progress bar and the spacer without looking them up again. Either inflate
 * method builds the view tree and passes its root to bind. bind finds each required child by id
 * and throws with the resource name of the first one that is missing. The root is kept both as
 * rootView and as mediaLayout.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.bravelio.sprk.R;


public final class DialogMediaConfirmationBinding {
  /**
   * This is the same object as mediaLayout, since bind casts the one root view to RelativeLayout
   * for both.
   */
  private final RelativeLayout rootView;

  public final ImageView imagePreview;

  public final ProgressBar imagePreviewProgressBar;

  public final RelativeLayout mediaLayout;

  public final Space spacer;

  private DialogMediaConfirmationBinding(RelativeLayout rootView,
      ImageView imagePreview, ProgressBar imagePreviewProgressBar,
      RelativeLayout mediaLayout, Space spacer) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.imagePreviewProgressBar = imagePreviewProgressBar;
    this.mediaLayout = mediaLayout;
    this.spacer = spacer;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogMediaConfirmationBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static DialogMediaConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes inflate return the layout's own root
    // instead of the parent, so bind searches the right tree. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_media_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMediaConfirmationBinding bind(View rootView) {
    // Breaking out of missingId reports the id of the child view that was not found.
    int id;
    missingId: {
      id = R.id.image_preview;
      ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_preview_progress_bar;
      ProgressBar imagePreviewProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewProgressBar == null) {
        break missingId;
      }

      // The root itself is the media layout, so it is cast rather than searched for and needs no
      // null check. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout mediaLayout = (RelativeLayout) rootView;

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new DialogMediaConfirmationBinding((RelativeLayout) rootView, imagePreview,
          imagePreviewProgressBar, mediaLayout, spacer);
    }
    // Reached only through a break, while id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
