/*
 * Holds typed references to the four views of the distance chart layout: a RobotDistanceLineChart,
 * the x and y axis labels and a RotateLayout. inflate adds the layout's views to a required parent
 * and then binds that parent. bind resolves each view by id in a fixed order and throws at the
 * first one it cannot find, so a binding either holds all four views or is never created.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotDistanceLineChart;
import com.bravelio.sprk.widget.RotateLayout;


/**
 * Use this class to access any view for the layout file containing its respective
 * ids.
 */
public final class WidgetDistanceChartWithAxisLabelsBinding {

    private final View rootView;

    /**
     * The cast in bind only succeeds if the view with the chart id is a RobotDistanceLineChart or
     * a subclass of it.
     */
    public final RobotDistanceLineChart chart;

    public final TextView xAxisLabel;

    public final TextView yAxisLabel;

    public final RotateLayout yAxisRotateLayout;

    /**
     * Private; only bind creates instances, and only with non-null arguments.
     */
    private WidgetDistanceChartWithAxisLabelsBinding(View rootView, RobotDistanceLineChart chart,
                                                  TextView xAxisLabel, TextView yAxisLabel, RotateLayout yAxisRotateLayout) {
        this.rootView = rootView;
        this.chart = chart;
        this.xAxisLabel = xAxisLabel;
        this.yAxisLabel = yAxisLabel;
        this.yAxisRotateLayout = yAxisRotateLayout;
    }

    /**
     * When created through inflate, this is the parent argument.
     */
    public View getRoot() {
        return rootView;
    }

    public static WidgetDistanceChartWithAxisLabelsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Rejected up front because the inflated views must be attached to a parent for bind to
        // find them there.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_distance_chart_with_axis_labels, parent);
        // Searches parent, so the binding's root is the caller's container.
        return bind(parent);
    }

    public static WidgetDistanceChartWithAxisLabelsBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // A missing view stops the lookups at once; views later in the order are never
            // searched.
            id = R.id.chart;
            RobotDistanceLineChart chart = (RobotDistanceLineChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.x_axis_label;
            TextView xAxisLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (xAxisLabel == null) {
                break missingId;
            }

            id = R.id.y_axis_label;
            TextView yAxisLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yAxisLabel == null) {
                break missingId;
            }

            id = R.id.y_axis_rotate_layout;
            RotateLayout yAxisRotateLayout = (RotateLayout) ViewBindings.findChildViewById(rootView, id);
            if (yAxisRotateLayout == null) {
                break missingId;
            }

            // All four lookups succeeded at this point.
            return new WidgetDistanceChartWithAxisLabelsBinding(rootView, chart, xAxisLabel,
                    yAxisLabel, yAxisRotateLayout);
        }
        // The message uses the full resource name of the id from the failed step.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
