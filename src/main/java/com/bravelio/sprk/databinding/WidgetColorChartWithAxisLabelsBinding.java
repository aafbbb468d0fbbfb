/*
 * Holds typed references to the four views of the colour sensor chart layout: the chart, the x and
 * y axis labels and a RotateLayout. inflate attaches the layout to a required parent and calls
 * bind on that parent. bind finds each view by id, casts it and passes the four views to the
 * private constructor.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotColorSensorLineChart;
import com.bravelio.sprk.widget.RotateLayout;


/**
 * Use this class to access any view for the layout file containing its respective
 * ids.
 */
public final class WidgetColorChartWithAxisLabelsBinding {

    private final View rootView;

    /**
     * Declared as RobotColorSensorLineChart, so the view with the chart id must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    public final RobotColorSensorLineChart chart;

    public final TextView xAxisLabel;

    public final TextView yAxisLabel;

    public final RotateLayout yAxisRotateLayout;

    /**
     * Only bind calls this, after checking that none of the four views is null.
     */
    private WidgetColorChartWithAxisLabelsBinding(View rootView, RobotColorSensorLineChart chart,
                                                  TextView xAxisLabel, TextView yAxisLabel, RotateLayout yAxisRotateLayout) {
        this.rootView = rootView;
        this.chart = chart;
        this.xAxisLabel = xAxisLabel;
        this.yAxisLabel = yAxisLabel;
        this.yAxisRotateLayout = yAxisRotateLayout;
    }

    /**
     * For a binding made by inflate, this is the parent given to inflate.
     */
    public View getRoot() {
        return rootView;
    }

    public static WidgetColorChartWithAxisLabelsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Checked before anything is inflated, because the views are attached straight to parent.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_color_chart_with_axis_labels, parent);
        // Binding parent itself means getRoot returns the caller's container rather than a new
        // view.
        return bind(parent);
    }

    public static WidgetColorChartWithAxisLabelsBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // The lookup order is chart, x label, y label, rotate layout; if more than one is
            // missing, the message names the first of them.
            id = R.id.chart;
            RobotColorSensorLineChart chart = (RobotColorSensorLineChart) ViewBindings.findChildViewById(rootView, id);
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

            return new WidgetColorChartWithAxisLabelsBinding(rootView, chart, xAxisLabel, yAxisLabel, yAxisRotateLayout);
        }
        // Only a break gets here, with id set to the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
