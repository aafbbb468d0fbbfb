/*
 * Holds typed references to the views of the student_banner_layout layout, whose root is a
 * ConstraintLayout. bind, reached directly or through either inflate overload, finds the two
 * required children by id. It stores the root under relativeLayout3 as well as in rootView.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StudentBannerLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final TextView studentHelloBannerTv;

  @NonNull
  public final ImageView studentThumbnailView;

  @NonNull
  @SuppressWarnings("deprecation")
  public static StudentBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static StudentBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int layout = R.layout.student_banner_layout;
    // Inflated unattached so the layout's root is returned; parent, if non-null, only supplies
    // layout params unless attachToParent asks for addView.
    View rootView = inflater.inflate(layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return StudentBannerLayoutBinding.bind(rootView);
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  private StudentBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout3, @NonNull TextView studentHelloBannerTv,
      @NonNull ImageView studentThumbnailView) {
    this.rootView = rootView;
    this.relativeLayout3 = relativeLayout3;
    this.studentHelloBannerTv = studentHelloBannerTv;
    this.studentThumbnailView = studentThumbnailView;
  }

  @NonNull
  public static StudentBannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any id is assigned and needs no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here, before either lookup runs.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      // Checked before the thumbnail, so if both are absent the message names
      // student_hello_banner_tv.
      id = R.id.student_hello_banner_tv;
      TextView studentHelloBannerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentHelloBannerTv == null) {
        break missingId;
      }

      id = R.id.student_thumbnail_view;
      ImageView studentThumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studentThumbnailView == null) {
        break missingId;
      }

      return new StudentBannerLayoutBinding((ConstraintLayout) rootView, relativeLayout3,
          studentHelloBannerTv, studentThumbnailView);
    }
    // Only reachable by a break after one of the two assignments, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
