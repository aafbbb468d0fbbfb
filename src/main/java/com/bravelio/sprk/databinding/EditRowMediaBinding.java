/*
 * Gives typed access to the edit_row_media layout: a RelativeLayout root with an add-media Button,
 * an image, a playable-media overlay ImageView, a ProgressBar and a Space. inflate builds the tree
 * and passes its root to bind. bind runs five lookups in order and leaves its labelled block at
 * the first one that finds nothing. Only when all five are found does it call the private
 * constructor, so every public field of a binding is non-null.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class EditRowMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addMediaButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playableMediaOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spacer;

  @NonNull
  public static EditRowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The parent only contributes layout parameters, and a
    // null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.edit_row_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRowMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds exactly the id that failed.
    // If image and spacer are both missing, image is named because it is checked earlier.
    missingId: {
      id = R.id.add_media_button;
      Button addMediaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addMediaButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.playable_media_overlay;
      ImageView playableMediaOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playableMediaOverlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Even the Space is a required view, and its absence fails the whole bind just as a missing
      // button would.
      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // At this point all five lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new EditRowMediaBinding((RelativeLayout) rootView, addMediaButton, image,
          playableMediaOverlay, progressBar, spacer);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private EditRowMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addMediaButton, @NonNull ImageView image,
      @NonNull ImageView playableMediaOverlay, @NonNull ProgressBar progressBar,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.addMediaButton = addMediaButton;
    this.image = image;
    this.playableMediaOverlay = playableMediaOverlay;
    this.progressBar = progressBar;
    this.spacer = spacer;
  }
}
