/*
 * Binds the live sensor data layout by the same steps: inflate builds the view tree from its
 * layout resource and passes the root to bind, which finds the eight required children by ID. bind
 * stores those children with the root in a new instance. Lookups stop at the first missing child
 * and throw a NullPointerException naming it, so a returned binding always has every field set.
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
import com.bravelio.sprk.widget.ChartAxisToggleView;


public final class FragmentLiveSensorDataBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view with ID axis_toggle to this widget type, which throws a ClassCastException
   * if the layout holds another view class under that ID.
   */
  @NonNull
  public final ChartAxisToggleView axisToggle;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final TextView minimizedLabel;

  @NonNull
  public final ImageButton nextChart;

  @NonNull
  public final LinearLayout pagerDotsContainer;

  @NonNull
  public final ImageButton previousChart;

  @NonNull
  public final CardView sensorCard;

  @NonNull
  public final TextView sensorDescription;

  private FragmentLiveSensorDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ChartAxisToggleView axisToggle, @NonNull FrameLayout chartContainer,
      @NonNull TextView minimizedLabel, @NonNull ImageButton nextChart,
      @NonNull LinearLayout pagerDotsContainer, @NonNull ImageButton previousChart,
      @NonNull CardView sensorCard, @NonNull TextView sensorDescription) {
    this.rootView = rootView;
    this.axisToggle = axisToggle;
    this.chartContainer = chartContainer;
    this.minimizedLabel = minimizedLabel;
    this.nextChart = nextChart;
    this.pagerDotsContainer = pagerDotsContainer;
    this.previousChart = previousChart;
    this.sensorCard = sensorCard;
    this.sensorDescription = sensorDescription;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSensorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSensorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching is done separately below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_sensor_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSensorDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // axis_toggle is looked up first, so if it and another child are both absent, the error names
    // axis_toggle.
    missingId: {
      id = R.id.axis_toggle;
      ChartAxisToggleView axisToggle = (ChartAxisToggleView) ViewBindings.findChildViewById(rootView, id);
      if (axisToggle == null) {
        break missingId;
      }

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

      id = R.id.pager_dots_container;
      LinearLayout pagerDotsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagerDotsContainer == null) {
        break missingId;
      }

      id = R.id.previous_chart;
      ImageButton previousChart = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previousChart == null) {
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

      // The root is cast to RelativeLayout only here, after all eight lookups have succeeded.
      return new FragmentLiveSensorDataBinding((RelativeLayout) rootView, axisToggle, chartContainer,
          minimizedLabel, nextChart, pagerDotsContainer, previousChart, sensorCard,
          sensorDescription);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message; a
    // missing sensor_card, for example, gives a name ending in id/sensor_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
