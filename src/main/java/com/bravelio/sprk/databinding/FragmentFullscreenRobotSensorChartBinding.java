/*
 * Holds typed references to the views of the fullscreen robot sensor chart layout: a toolbar with
 * a title, close, share, and previous and next chart buttons, a status bar spacer and a
 * NoSwipeViewPager. inflate builds the tree from R.layout.fragment_fullscreen_robot_sensor_chart
 * and hands the root to bind. bind checks nine ids in a fixed order and either returns a binding
 * with every field set or throws naming the first missing id. Callers use the fields for wiring
 * and getRoot for the view to display.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.NoSwipeViewPager;


public final class FragmentFullscreenRobotSensorChartBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton nextChart;

  @NonNull
  public final NoSwipeViewPager pager;

  @NonNull
  public final ImageButton previousChart;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final Space statusBarSpacer;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each final field holds a
   * view from the same inflated tree.
   */
  private FragmentFullscreenRobotSensorChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull ImageButton dialogClose,
      @NonNull TextView dialogTitle, @NonNull ImageButton nextChart,
      @NonNull NoSwipeViewPager pager, @NonNull ImageButton previousChart,
      @NonNull ImageButton shareButton, @NonNull Space statusBarSpacer,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.nextChart = nextChart;
    this.pager = pager;
    this.previousChart = previousChart;
    this.shareButton = shareButton;
    this.statusBarSpacer = statusBarSpacer;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenRobotSensorChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params; the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenRobotSensorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent; attaching is then
    // a separate addView so bind still receives the root.
    View root = inflater.inflate(R.layout.fragment_fullscreen_robot_sensor_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenRobotSensorChartBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Nine lookups share this block; the first null breaks out with id still holding that view's
    // id, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageButton dialogClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.next_chart;
      ImageButton nextChart = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextChart == null) {
        break missingId;
      }

      id = R.id.pager;
      // A view with id pager that is not a NoSwipeViewPager throws ClassCastException here rather
      // than the missing-view exception.
      NoSwipeViewPager pager = (NoSwipeViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.previous_chart;
      ImageButton previousChart = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previousChart == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.status_bar_spacer;
      Space statusBarSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      // FragmentGalleryAllBinding uses the same R.id.toolbar, but there the view is wrapped in
      // another binding; here it is cast straight to RelativeLayout.
      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentFullscreenRobotSensorChartBinding((RelativeLayout) rootView, actionContainer,
          dialogClose, dialogTitle, nextChart, pager, previousChart, shareButton, statusBarSpacer,
          toolbar);
    }
    // Reached only by a break, so id is the first missing view's id and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
