/*
 * Binds the main layout, where only the toolbar views must exist and the drive and navigation
 * views may be absent. inflate builds the tree and delegates to bind, which looks each view up by
 * id. Optional lookups are not null-checked, so their fields can hold null. The
 * main_activity_toolbar view is handed to MainActivityAppbarrLayoutBinding.bind and exposed as
 * that nested binding rather than as a raw view. The ConstraintLayout root doubles as mainLayout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;


public final class ActivityMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final AppCompatImageView driveImage;

  @Nullable
  public final AppCompatTextView driveText;

  /**
   * A nested binding over the found toolbar view, not the view itself.
   */
  @NonNull
  public final MainActivityAppbarrLayoutBinding mainActivityToolbar;

  @NonNull
  public final AppBarLayout mainActivityToolbarLayout;

  @Nullable
  public final ConstraintLayout mainDriveLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Nullable
  public final NavigationView navView;

  @Nullable
  public final BottomNavigationView navViewBottom;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatImageView driveImage, @Nullable AppCompatTextView driveText,
      @NonNull MainActivityAppbarrLayoutBinding mainActivityToolbar,
      @NonNull AppBarLayout mainActivityToolbarLayout,
      @Nullable ConstraintLayout mainDriveLayout, @NonNull ConstraintLayout mainLayout,
      @Nullable NavigationView navView, @Nullable BottomNavigationView navViewBottom) {
    this.rootView = rootView;
    this.driveImage = driveImage;
    this.driveText = driveText;
    this.mainActivityToolbar = mainActivityToolbar;
    this.mainActivityToolbarLayout = mainActivityToolbarLayout;
    this.mainDriveLayout = mainDriveLayout;
    this.mainLayout = mainLayout;
    this.navView = navView;
    this.navViewBottom = navViewBottom;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, because an attaching inflate returns the parent and bind needs
    // the new root. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Only the toolbar views are required; the others may be absent in some layout variants.
    int id;
    // id is reassigned before every lookup, optional ones included, but the block is only left
    // early after the two toolbar lookups. The thrown message therefore always names
    // main_activity_toolbar or main_activity_toolbar_layout.
    missingId: {
      id = R.id.drive_image;
      // An absent optional view yields null and binding continues; a present view of another type
      // still fails the cast.
      AppCompatImageView driveImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.drive_text;
      AppCompatTextView driveText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_activity_toolbar;
      View mainActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityToolbar == null) {
        break missingId;
      }
      // The nested bind runs before main_activity_toolbar_layout is looked up, so anything it
      // throws propagates before that check.
      MainActivityAppbarrLayoutBinding binding_mainActivityToolbar = MainActivityAppbarrLayoutBinding.bind(mainActivityToolbar);

      id = R.id.main_activity_toolbar_layout;
      AppBarLayout mainActivityToolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainActivityToolbarLayout == null) {
        break missingId;
      }

      id = R.id.main_drive_layout;
      ConstraintLayout mainDriveLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      // mainLayout and rootView end up as the same ConstraintLayout object.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);

      id = R.id.nav_view_bottom;
      BottomNavigationView navViewBottom = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);

      return new ActivityMainBinding((ConstraintLayout) rootView, driveImage, driveText,
          binding_mainActivityToolbar, mainActivityToolbarLayout, mainDriveLayout, mainLayout,
          navView, navViewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
