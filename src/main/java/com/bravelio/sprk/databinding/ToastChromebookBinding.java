/*
 * Holds typed references to the views of the toast_chromebook layout, whose LinearLayout root is
 * also exposed as toastLayoutRoot. bind finds the image and text children by id, stopping at the
 * first missing one, and builds the binding only when both exist.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class ToastChromebookBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImage;

  /**
   * Same object as rootView; bind sets it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView toastText;

  @NonNull
  @SuppressWarnings("deprecation")
  public static ToastChromebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static ToastChromebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int layout = R.layout.toast_chromebook;
    // Inflates unattached so the layout's root is returned, with a non-null parent supplying
    // layout params only.
    View rootView = inflater.inflate(layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return ToastChromebookBinding.bind(rootView);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private ToastChromebookBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImage,
      @NonNull LinearLayout toastLayoutRoot, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastImage = toastImage;
    this.toastLayoutRoot = toastLayoutRoot;
    this.toastText = toastText;
  }

  @NonNull
  public static ToastChromebookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before toast_text, so if both are absent the message names toast_image.
      id = R.id.toast_image;
      ImageView toastImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      // Cast between the two lookups; id keeps toast_image's value here but is reassigned before
      // any later break reads it.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new ToastChromebookBinding((LinearLayout) rootView, toastImage, toastLayoutRoot,
          toastText);
    }
    // Reached only by a break, so id names the missing view for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
