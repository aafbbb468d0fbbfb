/*
 * Wraps the images row layout: a LinearLayout root with a single image, a RecyclerView, a progress
 * bar, a playable media overlay and a Space, all found by id. Both inflate overloads end in bind.
 * bind checks the five children in a fixed order and either returns a binding with every field set
 * or throws, naming the first one that is absent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DetailRowImagesBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView. bind casts whatever view carries this id, so a view of another
   * type there fails with ClassCastException.
   */
  @NonNull
  public final ImageView playableMediaOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final Space spacer;

  private DetailRowImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playableMediaOverlay, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView singleImage, @NonNull Space spacer) {
    this.rootView = rootView;
    this.playableMediaOverlay = playableMediaOverlay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.singleImage = singleImage;
    this.spacer = spacer;
  }

  @NonNull
  public static DetailRowImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. The view is added to parent below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.detail_row_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowImagesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run playable_media_overlay, progress_bar, recycler_view, single_image, spacer. If the
    // first two are present and the RecyclerView is absent, id is left at recycler_view when the
    // block exits, and that name goes into the exception.
    missingId: {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.single_image;
      ImageView singleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a LinearLayout; otherwise this line
      // throws ClassCastException even after all lookups succeed.
      return new DetailRowImagesBinding((LinearLayout) rootView, playableMediaOverlay, progressBar,
          recyclerView, singleImage, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
