/*
 * Holds the image and text views of the nav_activities_menu_layout layout, whose root is a
 * ConstraintLayout. inflate inflates the layout without attaching it, adds the root to the parent
 * by hand when asked, and passes it to bind. bind requires both children and throws an exception
 * that names the first one missing.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class NavActivitiesMenuLayoutBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activitiesImage;

  @NonNull
  public final AppCompatTextView activitiesText;

  private NavActivitiesMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activitiesImage, @NonNull AppCompatTextView activitiesText) {
    this.rootView = rootView;
    this.activitiesImage = activitiesImage;
    this.activitiesText = activitiesText;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static NavActivitiesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static NavActivitiesMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_activities_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavActivitiesMenuLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id below.
    int id;
    // activities_image is checked first, so if both children are missing, the exception names
    // activities_image.
    missingId: {
      id = R.id.activities_image;
      AppCompatImageView activitiesImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (activitiesImage == null) {
        break missingId;
      }

      id = R.id.activities_text;
      AppCompatTextView activitiesText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (activitiesText == null) {
        break missingId;
      }

      // The root cast runs only after both child lookups have succeeded.
      return new NavActivitiesMenuLayoutBinding((ConstraintLayout) rootView, activitiesImage,
          activitiesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
