/*
 * Binds the class code screen's layout to typed view fields. inflate builds the view tree and bind
 * fills the fields by looking up child ids. Some children must exist, and the first missing one
 * makes bind throw with that view's resource name. Others are stored as null when absent. Two
 * included layouts are wrapped in their own binding objects, and the root view doubles as
 * mainLayout.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;


public final class ActivityClassCodeBinding {
  private final ConstraintLayout rootView;

  public final ImageButton codeActivities;

  /**
   * May be null, because bind does not require the drive views to exist.
   */
  public final AppCompatImageView driveImage;

  public final AppCompatTextView driveText;

  public final ConstraintLayout fastClassDriveLayout;

  public final AppBarLayout mainActivityToolbarLayout;

  public final ConstraintLayout mainLayout;

  /**
   * Both navigation views are optional and may be null.
   */
  public final NavigationView navView;

  public final BottomNavigationView navViewBottom;

  public final ImageButton qrCode;

  /**
   * Wrapped in its own binding, so its inner views come from that binding's bind rules.
   */
  public final StudentBannerLayoutBinding studentBannerView;

  public final StudentActivityAppbarLayoutBinding studentToolbar;

  private ActivityClassCodeBinding(final ConstraintLayout rootView, final ImageButton codeActivities, final AppCompatImageView driveImage,
      final AppCompatTextView driveText, final ConstraintLayout fastClassDriveLayout,
      final AppBarLayout mainActivityToolbarLayout, final ConstraintLayout mainLayout,
      final NavigationView navView, final BottomNavigationView navViewBottom, final ImageButton qrCode,
      final StudentBannerLayoutBinding studentBannerView, final StudentActivityAppbarLayoutBinding studentToolbar) {
    this.rootView = rootView;
    this.codeActivities = codeActivities;
    this.driveImage = driveImage;
    this.driveText = driveText;
    this.fastClassDriveLayout = fastClassDriveLayout;
    this.mainActivityToolbarLayout = mainActivityToolbarLayout;
    this.mainLayout = mainLayout;
    this.navView = navView;
    this.navViewBottom = navViewBottom;
    this.qrCode = qrCode;
    this.studentBannerView = studentBannerView;
    this.studentToolbar = studentToolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityClassCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClassCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach false so that the call returns the new root rather than
    // the parent; it is added by hand afterwards. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_class_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClassCodeBinding bind(View rootView) {
    int id;
    // Each failed required lookup breaks out of this labeled block with id still holding that
    // view's resource id, so the exception after the block names the view that was missing; on
    // success the method returns from inside the block.
    missingId: {
      id = R.id.code_activities;
      ImageButton codeActivities = ViewBindings.findChildViewById(rootView, id);
      if (codeActivities == null) {
        break missingId;
      }

      // Optional views; these may be null.
      AppCompatImageView driveImage = ViewBindings.findChildViewById(rootView, R.id.drive_image);
      AppCompatTextView driveText = ViewBindings.findChildViewById(rootView, R.id.drive_text);
      ConstraintLayout fastClassDriveLayout = ViewBindings.findChildViewById(rootView, R.id.fast_class_drive_layout);

      id = R.id.main_activity_toolbar_layout;
      AppBarLayout mainActivityToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityToolbarLayout == null) {
        break missingId;
      }

      // The root itself serves as mainLayout, so a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // Optional views; these may be null.
      NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      BottomNavigationView navViewBottom = ViewBindings.findChildViewById(rootView, R.id.nav_view_bottom);

      id = R.id.qr_code;
      ImageButton qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.student_banner_view;
      View studentBannerView = ViewBindings.findChildViewById(rootView, id);
      if (studentBannerView == null) {
        break missingId;
      }
      // The nested bind can throw in turn if the included layout lacks its own required views.
      StudentBannerLayoutBinding binding_studentBannerView = StudentBannerLayoutBinding.bind(studentBannerView);

      id = R.id.student_toolbar;
      View studentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (studentToolbar == null) {
        break missingId;
      }
      // The toolbar is checked last, so it is reported only when all the earlier required views
      // exist.
      StudentActivityAppbarLayoutBinding binding_studentToolbar = StudentActivityAppbarLayoutBinding.bind(studentToolbar);

      return new ActivityClassCodeBinding((ConstraintLayout) rootView, codeActivities, driveImage,
          driveText, fastClassDriveLayout, mainActivityToolbarLayout, mainLayout, navView,
          navViewBottom, qrCode, binding_studentBannerView, binding_studentToolbar);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
