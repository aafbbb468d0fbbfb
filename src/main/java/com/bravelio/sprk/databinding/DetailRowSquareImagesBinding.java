/*
 * Wraps the square images row: a LinearLayout root with a single SquareImageView, a RecyclerView,
 * a progress bar, a playable media overlay and a Space, each found by id. It follows the images
 * row binding except that the single image is typed as SquareImageView. Both inflate overloads
 * hand the new tree to bind, which returns a fully populated binding or throws on the first
 * missing view.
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
import com.bravelio.sprk.widget.SquareImageView;


public final class DetailRowSquareImagesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playableMediaOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind casts the view with id single_image to SquareImageView, so a plain ImageView under that
   * id throws ClassCastException and no binding is returned.
   */
  @NonNull
  public final SquareImageView singleImage;

  @NonNull
  public final Space spacer;

  private DetailRowSquareImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView playableMediaOverlay, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SquareImageView singleImage,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.playableMediaOverlay = playableMediaOverlay;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.singleImage = singleImage;
    this.spacer = spacer;
  }

  @NonNull
  public static DetailRowSquareImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowSquareImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params from parent without being attached. addView follows only
    // when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.detail_row_square_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowSquareImagesBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id on the view whose lookup returned null. For example, if everything but
    // spacer is present, all four earlier checks pass and the message names spacer.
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
      SquareImageView singleImage = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Every lookup has passed by now; the remaining precondition is that the root is a
      // LinearLayout, or this cast throws.
      return new DetailRowSquareImagesBinding((LinearLayout) rootView, playableMediaOverlay,
          progressBar, recyclerView, singleImage, spacer);
    }
    // getResourceName converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
