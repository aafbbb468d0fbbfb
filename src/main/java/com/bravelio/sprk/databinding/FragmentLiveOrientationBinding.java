/*
 * Holds direct references to the views of the live orientation layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from the layout resource
 * and passes its root to bind. bind finds each required child by ID, checks that none is absent
 * and hands them all to the private constructor. A binding is returned only with every field set;
 * a missing child raises an exception naming its ID instead. The fields point at views inside the
 * inflated tree, so changes made through them show on screen.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.OrientedBravelio;


public final class FragmentLiveOrientationBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TextView minimizedLabel;

  @NonNull
  public final ImageButton nextChart;

  /**
   * Declared as the app's own widget type, so the view with this ID in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final OrientedBravelio orientationBravelio;

  @NonNull
  public final LinearLayout pagerDotsContainer;

  @NonNull
  public final TextView pitchInstantaneousAngle;

  @NonNull
  public final ImageButton previousChart;

  @NonNull
  public final TextView rollInstantaneousAngle;

  @NonNull
  public final CardView sensorCard;

  @NonNull
  public final TextView sensorDescription;

  @NonNull
  public final LinearLayout valuesSection;

  @NonNull
  public final TextView yawInstantaneousAngle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentLiveOrientationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull TextView minimizedLabel,
      @NonNull ImageButton nextChart, @NonNull OrientedBravelio orientationBravelio,
      @NonNull LinearLayout pagerDotsContainer, @NonNull TextView pitchInstantaneousAngle,
      @NonNull ImageButton previousChart, @NonNull TextView rollInstantaneousAngle,
      @NonNull CardView sensorCard, @NonNull TextView sensorDescription,
      @NonNull LinearLayout valuesSection, @NonNull TextView yawInstantaneousAngle) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
    this.minimizedLabel = minimizedLabel;
    this.nextChart = nextChart;
    this.orientationBravelio = orientationBravelio;
    this.pagerDotsContainer = pagerDotsContainer;
    this.pitchInstantaneousAngle = pitchInstantaneousAngle;
    this.previousChart = previousChart;
    this.rollInstantaneousAngle = rollInstantaneousAngle;
    this.sensorCard = sensorCard;
    this.sensorDescription = sensorDescription;
    this.valuesSection = valuesSection;
    this.yawInstantaneousAngle = yawInstantaneousAngle;
  }

  /**
   * Returns the top of the inflated tree, the view that was passed to bind.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentLiveOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout parameters, and attaching is left to the step
    // below; parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException rather than returning null when a required child is absent, and
   * a ClassCastException if rootView is not a RelativeLayout or a child has another type than its
   * field.
   */
  @NonNull
  public static FragmentLiveOrientationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id always holds the last ID tried, so after a break it names exactly the missing view;
    // lookups run in alphabetical order of ID name, so when several are absent the error names the
    // first of them alphabetically.
    missingId: {
      id = R.id.chart_container;
      FrameLayout chartContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.minimized_label;
      TextView minimizedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minimizedLabel == null) {
        break missingId;
      }

      id = R.id.next_chart;
      ImageButton nextChart = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nextChart == null) {
        break missingId;
      }

      id = R.id.orientation_bravelio;
      // The cast throws ClassCastException, not the missing-view error, if the view with this ID
      // is not an OrientedBravelio.
      OrientedBravelio orientationBravelio = (OrientedBravelio) ViewBindings.findChildViewById(rootView, id);
      if (orientationBravelio == null) {
        break missingId;
      }

      id = R.id.pager_dots_container;
      LinearLayout pagerDotsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerDotsContainer == null) {
        break missingId;
      }

      id = R.id.pitch_instantaneous_angle;
      TextView pitchInstantaneousAngle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pitchInstantaneousAngle == null) {
        break missingId;
      }

      id = R.id.previous_chart;
      ImageButton previousChart = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previousChart == null) {
        break missingId;
      }

      id = R.id.roll_instantaneous_angle;
      TextView rollInstantaneousAngle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rollInstantaneousAngle == null) {
        break missingId;
      }

      id = R.id.sensor_card;
      CardView sensorCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (sensorCard == null) {
        break missingId;
      }

      id = R.id.sensor_description;
      TextView sensorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sensorDescription == null) {
        break missingId;
      }

      id = R.id.values_section;
      LinearLayout valuesSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (valuesSection == null) {
        break missingId;
      }

      id = R.id.yaw_instantaneous_angle;
      TextView yawInstantaneousAngle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yawInstantaneousAngle == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the root is cast only here, so a wrong
      // root type surfaces after every child check has passed.
      return new FragmentLiveOrientationBinding((RelativeLayout) rootView, chartContainer,
          minimizedLabel, nextChart, orientationBravelio, pagerDotsContainer,
          pitchInstantaneousAngle, previousChart, rollInstantaneousAngle, sensorCard,
          sensorDescription, valuesSection, yawInstantaneousAngle);
    }
    // For example, if chart_container is found but minimized_label is not, id is
    // R.id.minimized_label at the break and the message ends with the full resource name in
    // package:id/minimized_label form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
