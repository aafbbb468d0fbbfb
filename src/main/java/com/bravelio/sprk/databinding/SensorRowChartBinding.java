/*
 * Binds a sensor chart row whose LinearLayout root holds a type label, an axis toggle and five
 * chart widgets, each expected at a fixed ID. bind looks the children up one at a time and throws
 * NullPointerException naming the first ID it cannot find, so every field of a built binding is
 * non-null. inflate builds the root detached, adds it to the parent on request, and passes it to
 * bind.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.AmbientChartWithAxisLabels;
import com.bravelio.sprk.widget.ChartAxisToggleView;
import com.bravelio.sprk.widget.ColorChartWithAxisLabels;
import com.bravelio.sprk.widget.DistanceChartWithAxisLabels;
import com.bravelio.sprk.widget.LineChartWithAxisLabels;
import com.bravelio.sprk.widget.LocationChartWithAxisLabels;


/**
 * A view binding for the {@code sensor_row_chart.xml} file.
 */
public final class SensorRowChartBinding {
    /**
     * The root view of the {@code sensor_row_chart.xml} file.
     */
    private final LinearLayout rootView;

    /**
     * The ambient chart of the {@code sensor_row_chart.xml} file.
     */
    public final AmbientChartWithAxisLabels ambientChart;

    /**
     * The axis toggle of the {@code sensor_row_chart.xml} file.
     */
    public final ChartAxisToggleView axisToggle;

    /**
     * The color chart of the {@code sensor_row_chart.xml} file.
     */
    public final ColorChartWithAxisLabels colorChart;

    /**
     * The distance chart of the {@code sensor_row_chart.xml} file.
     */
    public final DistanceChartWithAxisLabels distanceChart;

    /**
     * The line chart of the {@code sensor_row_chart.xml} file.
     */
    public final LineChartWithAxisLabels lineChart;

    /**
     * The location chart of the {@code sensor_row_chart.xml} file.
     */
    public final LocationChartWithAxisLabels locationChart;

    /**
     * The type label of the {@code sensor_row_chart.xml} file.
     */
    public final TextView typeLabel;

    /**
     * Private, so bind is the only way a binding is made and every field is set from a successful
     * lookup.
     */
    private SensorRowChartBinding(
            LinearLayout rootView,
            AmbientChartWithAxisLabels ambientChart,
            ChartAxisToggleView axisToggle,
            ColorChartWithAxisLabels colorChart,
            DistanceChartWithAxisLabels distanceChart,
            LineChartWithAxisLabels lineChart,
            LocationChartWithAxisLabels locationChart,
            TextView typeLabel
    ) {
        this.rootView = rootView;
        this.ambientChart = ambientChart;
        this.axisToggle = axisToggle;
        this.colorChart = colorChart;
        this.distanceChart = distanceChart;
        this.lineChart = lineChart;
        this.locationChart = locationChart;
        this.typeLabel = typeLabel;
    }

    public static SensorRowChartBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SensorRowChartBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToRoot
    ) {
        // The third argument is always false so root is the layout's own LinearLayout rather than
        // the parent; the attach, if requested, follows.
        final var root = inflater.inflate(R.layout.sensor_row_chart, parent, false);

        if (attachToRoot) {
            // parent must not be null when attachToRoot is true.
            parent.addView(root);
        }

        return SensorRowChartBinding.bind(root);
    }

    public static SensorRowChartBinding bind(final View view) {
        // Lookups run in this order: ambient_chart, axis_toggle, color_chart, distance_chart,
        // line_chart, location_chart, type_label. id is reassigned before each, and the first null
        // ends the chain; for example, if color_chart is absent, distance_chart through type_label
        // are never searched and the message names color_chart.
        var id = R.id.ambient_chart;

        // Each cast to a widget type throws ClassCastException if the view found under that ID is
        // of another class.
        final var ambientChart = (AmbientChartWithAxisLabels) ViewBindings.findChildViewById(view, id);

        if (ambientChart != null) {
            id = R.id.axis_toggle;

            final var axisToggle = (ChartAxisToggleView) ViewBindings.findChildViewById(view, id);

            if (axisToggle != null) {
                id = R.id.color_chart;

                final var colorChart = (ColorChartWithAxisLabels) ViewBindings.findChildViewById(view, id);

                if (colorChart != null) {
                    id = R.id.distance_chart;

                    final var distanceChart = (DistanceChartWithAxisLabels) ViewBindings.findChildViewById(view, id);

                    if (distanceChart != null) {
                        id = R.id.line_chart;

                        final var lineChart = (LineChartWithAxisLabels) ViewBindings.findChildViewById(view, id);

                        if (lineChart != null) {
                            id = R.id.location_chart;

                            final var locationChart = (LocationChartWithAxisLabels) ViewBindings.findChildViewById(view, id);

                            if (locationChart != null) {
                                id = R.id.type_label;

                                final var typeLabel = (TextView) ViewBindings.findChildViewById(view, id);

                                if (typeLabel != null) {
                                    // The root is cast only after all seven children are found, so
                                    // a missing child is reported before a wrongly typed root.
                                    return new SensorRowChartBinding((LinearLayout) view, ambientChart, axisToggle, colorChart, distanceChart, lineChart, locationChart, typeLabel);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only on a null lookup; getResourceName turns the failing ID into its resource
        // name for the message.
        final var resourceName = view.getResources().getResourceName(id);
        final var message = "Missing required view with ID: " + resourceName;
        throw new NullPointerException(message);
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same object as getRootView, typed as View.
     */
    public View getRoot() {
        return rootView;
    }
}
