/*
 * Holds typed references to the views of the fullscreen chart page layout: a loading indicator, an
 * axis toggle and five chart views. inflate builds the view tree from
 * R.layout.fragment_fullscreen_chart_page and passes its root to bind. bind looks up each required
 * view by id below that root and fails on the first one absent. Callers keep the returned object,
 * reach the views through its final fields, and use getRoot for the RelativeLayout to show or
 * attach.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.AmbientChartWithAxisLabels;
import com.bravelio.sprk.widget.ChartAxisToggleView;
import com.bravelio.sprk.widget.ColorChartWithAxisLabels;
import com.bravelio.sprk.widget.DistanceChartWithAxisLabels;
import com.bravelio.sprk.widget.LineChartWithAxisLabels;
import com.bravelio.sprk.widget.LocationChartWithAxisLabels;


public final class FragmentFullscreenChartPageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmbientChartWithAxisLabels ambientChart;

  @NonNull
  public final ChartAxisToggleView axisToggle;

  @NonNull
  public final ColorChartWithAxisLabels colorChart;

  @NonNull
  public final DistanceChartWithAxisLabels distanceChart;

  @NonNull
  public final LineChartWithAxisLabels lineChart;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LocationChartWithAxisLabels locationChart;

  /**
   * Private, so instances come only from bind, which has checked that every view exists before
   * calling this; the final fields then stay tied to that one inflated tree.
   */
  private FragmentFullscreenChartPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AmbientChartWithAxisLabels ambientChart, @NonNull ChartAxisToggleView axisToggle,
      @NonNull ColorChartWithAxisLabels colorChart,
      @NonNull DistanceChartWithAxisLabels distanceChart,
      @NonNull LineChartWithAxisLabels lineChart, @NonNull ProgressBar loadingIndicator,
      @NonNull LocationChartWithAxisLabels locationChart) {
    this.rootView = rootView;
    this.ambientChart = ambientChart;
    this.axisToggle = axisToggle;
    this.colorChart = colorChart;
    this.distanceChart = distanceChart;
    this.lineChart = lineChart;
    this.loadingIndicator = loadingIndicator;
    this.locationChart = locationChart;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenChartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; a
    // given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_fullscreen_chart_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenChartPageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, past the constructor call, to the
    // exception below; lookups run in a fixed order, so if both color_chart and line_chart are
    // absent the message names color_chart.
    missingId: {
      id = R.id.ambient_chart;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AmbientChartWithAxisLabels; only absence leads to the named NullPointerException.
      AmbientChartWithAxisLabels ambientChart = (AmbientChartWithAxisLabels) ViewBindings.findChildViewById(rootView, id);
      if (ambientChart == null) {
        break missingId;
      }

      id = R.id.axis_toggle;
      ChartAxisToggleView axisToggle = (ChartAxisToggleView) ViewBindings.findChildViewById(rootView, id);
      if (axisToggle == null) {
        break missingId;
      }

      id = R.id.color_chart;
      ColorChartWithAxisLabels colorChart = (ColorChartWithAxisLabels) ViewBindings.findChildViewById(rootView, id);
      if (colorChart == null) {
        break missingId;
      }

      id = R.id.distance_chart;
      DistanceChartWithAxisLabels distanceChart = (DistanceChartWithAxisLabels) ViewBindings.findChildViewById(rootView, id);
      if (distanceChart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChartWithAxisLabels lineChart = (LineChartWithAxisLabels) ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.location_chart;
      LocationChartWithAxisLabels locationChart = (LocationChartWithAxisLabels) ViewBindings.findChildViewById(rootView, id);
      if (locationChart == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws ClassCastException
      // here even after all seven lookups succeed.
      return new FragmentFullscreenChartPageBinding((RelativeLayout) rootView, ambientChart,
          axisToggle, colorChart, distanceChart, lineChart, loadingIndicator, locationChart);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
