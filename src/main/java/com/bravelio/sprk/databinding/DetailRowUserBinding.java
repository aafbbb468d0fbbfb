/*
 * Holds typed references to the views of the detail_row_user layout, whose root is a
 * RelativeLayout. The views are text labels, a CircularImageView photo, a LinearLayout section and
 * three image views numbered 1 to 3. inflate produces the view tree and forwards its root to bind.
 * bind finds the nine required children in a fixed order, stops at the first missing one, and only
 * then builds the object through the private constructor. Each field is final and assigned once.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.bravelio.sprk.R;


/**
 * View binding for the detail_row_user layout.
 */
public final class DetailRowUserBinding {

  @NonNull
  public final TextView additionalRobotsLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircularImageView photo;

  /**
   * bind casts the given root to RelativeLayout, so binding a tree with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout robotSection;

  /**
   * The three robot type images are separate required views; bind needs all of them, so the layout
   * must declare all three for binding to succeed.
   */
  @NonNull
  public final ImageView robotType1Image;

  @NonNull
  public final ImageView robotType2Image;

  @NonNull
  public final ImageView robotType3Image;

  @NonNull
  public final TextView robotTypeLabel;

  /**
   * Private; bind is the only caller and calls it after every argument has passed its null check.
   */
  private DetailRowUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView additionalRobotsLabel, @NonNull TextView dateLabel, @NonNull TextView name,
      @NonNull CircularImageView photo, @NonNull LinearLayout robotSection,
      @NonNull ImageView robotType1Image, @NonNull ImageView robotType2Image,
      @NonNull ImageView robotType3Image, @NonNull TextView robotTypeLabel) {
    this.rootView = rootView;
    this.additionalRobotsLabel = additionalRobotsLabel;
    this.dateLabel = dateLabel;
    this.name = name;
    this.photo = photo;
    this.robotSection = robotSection;
    this.robotType1Image = robotType1Image;
    this.robotType2Image = robotType2Image;
    this.robotType3Image = robotType3Image;
    this.robotTypeLabel = robotTypeLabel;
  }

  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout root widened to View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DetailRowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation; a true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.detail_row_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before its lookup, so when a break fires, id still holds the ID of
    // the missing view. Example: a tree with everything except robot_type_2_image passes six
    // lookups, breaks on the seventh, and throws naming robot_type_2_image.
    missingId: {
      id = com.bravelio.sprk.R.id.additional_robots_label;
      TextView additionalRobotsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalRobotsLabel == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.date_label;
      TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.photo;
      // A view with this ID that is not a CircularImageView fails the cast with ClassCastException
      // instead of reaching the missing-ID path.
      CircularImageView photo = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.robot_section;
      LinearLayout robotSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (robotSection == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.robot_type_1_image;
      ImageView robotType1Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (robotType1Image == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.robot_type_2_image;
      ImageView robotType2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (robotType2Image == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.robot_type_3_image;
      ImageView robotType3Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (robotType3Image == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.robot_type_label;
      TextView robotTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (robotTypeLabel == null) {
        break missingId;
      }

      return new DetailRowUserBinding((RelativeLayout) rootView, additionalRobotsLabel, dateLabel,
          name, photo, robotSection, robotType1Image, robotType2Image, robotType3Image,
          robotTypeLabel);
    }
    // Reached only through a break, since the block otherwise ends in a return; the resource name
    // is resolved from the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
