/*
 * Binds the list_item_assignment_student layout, a RelativeLayout row, to typed fields for its ten
 * child views, among them a profile image, a progress bar with its percentage label, and review
 * status views. The inflate overloads inflate the row detached, optionally add it to a parent, and
 * call bind. bind looks the ten ids up in the order the fields are declared and builds the binding
 * only when every one is found. The first id that returns null ends the search and is reported in
 * a NullPointerException.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.bravelio.sprk.R;


public final class ListItemAssignmentStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView approvedCheckbox;

  @NonNull
  public final View divider;

  /**
   * The cast in bind fails with ClassCastException if the view carrying this id is of any other
   * class than CircularImageView.
   */
  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentageLabel;

  @NonNull
  public final RelativeLayout progressSection;

  @NonNull
  public final ImageView reviewStatusIcon;

  @NonNull
  public final LinearLayout reviewStatusSection;

  @NonNull
  public final TextView reviewStatusText;

  @NonNull
  public final TextView studentName;

  private ListItemAssignmentStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView approvedCheckbox, @NonNull View divider,
      @NonNull CircularImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull TextView progressPercentageLabel, @NonNull RelativeLayout progressSection,
      @NonNull ImageView reviewStatusIcon, @NonNull LinearLayout reviewStatusSection,
      @NonNull TextView reviewStatusText, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.approvedCheckbox = approvedCheckbox;
    this.divider = divider;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.progressPercentageLabel = progressPercentageLabel;
    this.progressSection = progressSection;
    this.reviewStatusIcon = reviewStatusIcon;
    this.reviewStatusSection = reviewStatusSection;
    this.reviewStatusText = reviewStatusText;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the row's root, the same view instance that bind received.
    return rootView;
  }

  @NonNull
  public static ListItemAssignmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAssignmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is attached below by addView, so
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.list_item_assignment_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAssignmentStudentBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Each step first stores the id and then looks it up, so a break always leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.approved_checkbox;
      ImageView approvedCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (approvedCheckbox == null) {
        break missingId;
      }

      id = R.id.divider;
      // Unlike the other lookups this one has no cast, because the field is typed only as View, so
      // any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircularImageView profileImage = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_percentage_label;
      TextView progressPercentageLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressPercentageLabel == null) {
        break missingId;
      }

      id = R.id.progress_section;
      RelativeLayout progressSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressSection == null) {
        break missingId;
      }

      id = R.id.review_status_icon;
      ImageView reviewStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reviewStatusIcon == null) {
        break missingId;
      }

      id = R.id.review_status_section;
      LinearLayout reviewStatusSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewStatusSection == null) {
        break missingId;
      }

      id = R.id.review_status_text;
      TextView reviewStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewStatusText == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all ten lookups have succeeded.
      return new ListItemAssignmentStudentBinding((RelativeLayout) rootView, approvedCheckbox,
          divider, profileImage, progressBar, progressPercentageLabel, progressSection,
          reviewStatusIcon, reviewStatusSection, reviewStatusText, studentName);
    }
    // Because the ids are checked in sequence, if both divider and student_name are missing, the
    // message names only divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
