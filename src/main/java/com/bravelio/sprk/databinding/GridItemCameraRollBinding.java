/*
 * Holds typed references to a camera roll grid cell: a SquareImageView preview and a video badge
 * inside a RelativeLayout root. inflate creates the cell from grid_item_camera_roll and passes it
 * to bind. bind finds both children by id and throws a NullPointerException naming the first
 * missing one.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.SquareImageView;


public final class GridItemCameraRollBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView cameraRollPreview;

  @NonNull
  public final ImageView videoBadge;

  @NonNull
  public static GridItemCameraRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemCameraRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, passing parent gives the cell layout params from the parent
    // without adding it. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.grid_item_camera_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private GridItemCameraRollBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView cameraRollPreview, @NonNull ImageView videoBadge) {
    this.rootView = rootView;
    this.cameraRollPreview = cameraRollPreview;
    this.videoBadge = videoBadge;
  }

  @NonNull
  public static GridItemCameraRollBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.camera_roll_preview;
      SquareImageView cameraRollPreview = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraRollPreview == null) {
        break missingId;
      }

      id = R.id.video_badge;
      ImageView videoBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoBadge == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new GridItemCameraRollBinding((RelativeLayout) rootView, cameraRollPreview,
          videoBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
