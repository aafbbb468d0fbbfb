/*
 * Holds direct references to the views of the main_activity_appbarr_layout layout, whose root is a
 * Toolbar, so callers skip repeated lookups. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent by hand when asked, and pass the root to bind. bind looks up
 * each required child by id and builds the holder. If any child is missing, bind throws an
 * exception that names that id, so a holder exists only when all nine children were found.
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


public final class MainActivityAppbarrLayoutBinding {
  /**
   * Root of the layout. bind casts the given view to Toolbar, so a layout whose root is any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView main3dModels;

  @NonNull
  public final ImageView mainConnectImage;

  @NonNull
  public final LinearLayout mainConnectRobot;

  @NonNull
  public final TextView mainNameSignIn;

  @NonNull
  public final ImageView mainProfile;

  @NonNull
  public final TextView mainRobotName;

  @NonNull
  public final ImageView mainSettingsImage;

  @NonNull
  public final LinearLayout mainSignIn;

  @NonNull
  public final TextView mainToolbarTitle;

  /**
   * Private, so instances come only from bind, after every child view has been checked as
   * non-null.
   */
  private MainActivityAppbarrLayoutBinding(@NonNull Toolbar rootView,
      @NonNull ImageView main3dModels, @NonNull ImageView mainConnectImage,
      @NonNull LinearLayout mainConnectRobot, @NonNull TextView mainNameSignIn,
      @NonNull ImageView mainProfile, @NonNull TextView mainRobotName,
      @NonNull ImageView mainSettingsImage, @NonNull LinearLayout mainSignIn,
      @NonNull TextView mainToolbarTitle) {
    this.rootView = rootView;
    this.main3dModels = main3dModels;
    this.mainConnectImage = mainConnectImage;
    this.mainConnectRobot = mainConnectRobot;
    this.mainNameSignIn = mainNameSignIn;
    this.mainProfile = mainProfile;
    this.mainRobotName = mainRobotName;
    this.mainSettingsImage = mainSettingsImage;
    this.mainSignIn = mainSignIn;
    this.mainToolbarTitle = mainToolbarTitle;
  }

  /**
   * Returns the same object as getRootToolbar, typed as View for callers that need only the common
   * type.
   */
  @NonNull
  public View getRoot() {
    return getRootToolbar();
  }

  @NonNull
  public Toolbar getRootToolbar() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against.
   */
  @NonNull
  public static MainActivityAppbarrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params apply, but always passes false and adds the view
   * itself. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static MainActivityAppbarrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_appbarr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated layout root; the children are searched for below it by id.
   */
  @NonNull
  public static MainActivityAppbarrLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id below.
    int id;
    // Each lookup first stores its id in id, so a break leaves id pointing at the view that was
    // missing. For example, if main_profile is absent, the first four lookups succeed and the
    // exception names main_profile.
    missingId: {
      id = R.id.main_3d_models;
      ImageView main3dModels = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (main3dModels == null) {
        break missingId;
      }

      id = R.id.main_connect_image;
      ImageView mainConnectImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainConnectImage == null) {
        break missingId;
      }

      id = R.id.main_connect_robot;
      LinearLayout mainConnectRobot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainConnectRobot == null) {
        break missingId;
      }

      id = R.id.main_name_sign_in;
      TextView mainNameSignIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainNameSignIn == null) {
        break missingId;
      }

      id = R.id.main_profile;
      ImageView mainProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainProfile == null) {
        break missingId;
      }

      id = R.id.main_robot_name;
      TextView mainRobotName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainRobotName == null) {
        break missingId;
      }

      id = R.id.main_settings_image;
      ImageView mainSettingsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainSettingsImage == null) {
        break missingId;
      }

      id = R.id.main_sign_in;
      LinearLayout mainSignIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainSignIn == null) {
        break missingId;
      }

      id = R.id.main_toolbar_title;
      TextView mainToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast of the root to Toolbar
      // happens here, after the child checks.
      return new MainActivityAppbarrLayoutBinding((Toolbar) rootView, main3dModels,
          mainConnectImage, mainConnectRobot, mainNameSignIn, mainProfile, mainRobotName,
          mainSettingsImage, mainSignIn, mainToolbarTitle);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
