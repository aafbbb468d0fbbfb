/*
 * Gives typed access to the views of the landing layout through final fields, so callers skip
 * repeated lookups. An instance comes from inflate, which builds the view tree and hands its root
 * to bind, or from bind alone on a tree inflated elsewhere. bind resolves each child by id, casts
 * it and passes all of them to the private constructor. The root must be a ScrollView and is
 * stored twice, as rootView and as mainLandingActivityScrollView. If any required child is absent,
 * bind throws instead of returning a partial binding.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class ActivityLandingMainBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton codeActivities;

  @NonNull
  public final ImageView imgNoDataMode;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final ScrollView mainLandingActivityScrollView;

  @NonNull
  public final ImageView mainLandingBack;

  @NonNull
  public final ImageView mainLandingHelp;

  @NonNull
  public final RelativeLayout mainLandingToolbar;

  @NonNull
  public final ConstraintLayout mainLayout;

  private ActivityLandingMainBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton codeActivities, @NonNull ImageView imgNoDataMode,
      @NonNull ScrollView mainLandingActivityScrollView, @NonNull ImageView mainLandingBack,
      @NonNull ImageView mainLandingHelp, @NonNull RelativeLayout mainLandingToolbar,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.codeActivities = codeActivities;
    this.imgNoDataMode = imgNoDataMode;
    this.mainLandingActivityScrollView = mainLandingActivityScrollView;
    this.mainLandingBack = mainLandingBack;
    this.mainLandingHelp = mainLandingHelp;
    this.mainLandingToolbar = mainLandingToolbar;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, because an attaching inflate returns the
    // parent while bind needs the inflated root. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_landing_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingMainBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the throw with id still holding the failed lookup. For example, if code_activities is found
    // but imgNoDataMode is not, the message names imgNoDataMode.
    missingId: {
      id = R.id.code_activities;
      ImageButton codeActivities = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (codeActivities == null) {
        break missingId;
      }

      id = R.id.imgNoDataMode;
      ImageView imgNoDataMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoDataMode == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; a layout whose root is not a ScrollView
      // fails here with ClassCastException.
      ScrollView mainLandingActivityScrollView = (ScrollView) rootView;

      id = R.id.main_landing_back;
      ImageView mainLandingBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingBack == null) {
        break missingId;
      }

      id = R.id.main_landing_help;
      ImageView mainLandingHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingHelp == null) {
        break missingId;
      }

      id = R.id.main_landing_toolbar;
      RelativeLayout mainLandingToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLandingToolbar == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new ActivityLandingMainBinding((ScrollView) rootView, codeActivities, imgNoDataMode,
          mainLandingActivityScrollView, mainLandingBack, mainLandingHelp, mainLandingToolbar,
          mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
