/*
 * Holds typed references to the views of the student_activity_appbar_layout layout, whose root is
 * a Toolbar. The inflate overloads create the tree and pass its root to bind. bind finds seven
 * children by id in a fixed order, stops at the first missing one, and otherwise builds the
 * binding. The root is exposed both by getRootView and by the studentToolbar field, which hold the
 * same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StudentActivityAppbarLayoutBinding {
  /**
   * Root Toolbar of the tree; bind casts its argument to Toolbar, so binding a tree with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView student3dModels;

  @NonNull
  public final ImageView studentConnectImage;

  @NonNull
  public final LinearLayout studentConnectRobot;

  @NonNull
  public final ImageView studentExitClass;

  @NonNull
  public final TextView studentRobotName;

  @NonNull
  public final ImageView studentSettingsImage;

  /**
   * Same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final Toolbar studentToolbar;

  @NonNull
  public final TextView studentToolbarTitle;

  @NonNull
  @SuppressWarnings("deprecation")
  public static StudentActivityAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static StudentActivityAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int layout = R.layout.student_activity_appbar_layout;
    // Inflates without attaching, so the layout's own root is returned, while parent, if given,
    // still supplies layout params.
    View rootView = inflater.inflate(layout, parent, false);
    // Attaching is done by hand here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return StudentActivityAppbarLayoutBinding.bind(rootView);
  }

  @NonNull
  public Toolbar getRootView() {
    return rootView;
  }

  private StudentActivityAppbarLayoutBinding(@NonNull Toolbar rootView,
      @NonNull ImageView student3dModels, @NonNull ImageView studentConnectImage,
      @NonNull LinearLayout studentConnectRobot, @NonNull ImageView studentExitClass,
      @NonNull TextView studentRobotName, @NonNull ImageView studentSettingsImage,
      @NonNull Toolbar studentToolbar, @NonNull TextView studentToolbarTitle) {
    this.rootView = rootView;
    this.student3dModels = student3dModels;
    this.studentConnectImage = studentConnectImage;
    this.studentConnectRobot = studentConnectRobot;
    this.studentExitClass = studentExitClass;
    this.studentRobotName = studentRobotName;
    this.studentSettingsImage = studentSettingsImage;
    this.studentToolbar = studentToolbar;
    this.studentToolbarTitle = studentToolbarTitle;
  }

  @NonNull
  public static StudentActivityAppbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with both student_connect_image and
      // student_robot_name absent, the message names student_connect_image.
      id = R.id.student_3d_models;
      ImageView student3dModels = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (student3dModels == null) {
        break missingId;
      }

      id = R.id.student_connect_image;
      ImageView studentConnectImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studentConnectImage == null) {
        break missingId;
      }

      id = R.id.student_connect_robot;
      // student_connect_robot is cast to LinearLayout; a view of any other type under that id
      // throws ClassCastException instead of the missing-view error.
      LinearLayout studentConnectRobot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (studentConnectRobot == null) {
        break missingId;
      }

      id = R.id.student_exit_class;
      ImageView studentExitClass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studentExitClass == null) {
        break missingId;
      }

      id = R.id.student_robot_name;
      TextView studentRobotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentRobotName == null) {
        break missingId;
      }

      id = R.id.student_settings_image;
      ImageView studentSettingsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (studentSettingsImage == null) {
        break missingId;
      }

      // Taken between two lookups without changing id; id still holds the student_settings_image
      // value here, but the next assignment replaces it before any break can read it.
      Toolbar studentToolbar = (Toolbar) rootView;

      id = R.id.student_toolbar_title;
      TextView studentToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studentToolbarTitle == null) {
        break missingId;
      }

      return new StudentActivityAppbarLayoutBinding((Toolbar) rootView, student3dModels,
          studentConnectImage, studentConnectRobot, studentExitClass, studentRobotName,
          studentSettingsImage, studentToolbar, studentToolbarTitle);
    }
    // id names the first view not found, and getResourceName gives its full name, such as
    // package:id/student_toolbar_title, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
