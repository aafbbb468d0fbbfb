/*
 * Holds typed references to the four views of the sensor line chart layout: a
 * RobotSensorLineChart, the x and y axis labels and a RotateLayout. inflate attaches the layout's
 * views to a required parent and binds that parent. bind finds each view by id, casts it and
 * creates the binding only when all four are present, so every public field is non-null.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotSensorLineChart;
import com.bravelio.sprk.widget.RotateLayout;


/**
 * Use this class to access any view for the layout file containing its respective
 * ids.
 */
public final class WidgetLineChartWithAxisLabelsBinding {

    private final View rootView;

    /**
     * bind's cast requires the view with the chart id to be a RobotSensorLineChart or a subclass;
     * any other type throws ClassCastException.
     */
    public final RobotSensorLineChart chart;

    public final TextView xAxisLabel;

    public final TextView yAxisLabel;

    public final RotateLayout yAxisRotateLayout;

    /**
     * Private; bind creates instances only after its null checks.
     */
    private WidgetLineChartWithAxisLabelsBinding(View rootView, RobotSensorLineChart chart,
                                                  TextView xAxisLabel, TextView yAxisLabel, RotateLayout yAxisRotateLayout) {
        this.rootView = rootView;
        this.chart = chart;
        this.xAxisLabel = xAxisLabel;
        this.yAxisLabel = yAxisLabel;
        this.yAxisRotateLayout = yAxisRotateLayout;
    }

    /**
     * For instances from inflate, returns the parent argument.
     */
    public View getRoot() {
        return rootView;
    }

    public static WidgetLineChartWithAxisLabelsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Checked before inflating because the layout's views are added straight into parent.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_line_chart_with_axis_labels, parent);
        // Searches parent, so the binding's root is the caller's container.
        return bind(parent);
    }

    public static WidgetLineChartWithAxisLabelsBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // The order is chart, x label, y label, rotate layout, and the first missing view is
            // the one reported.
            id = R.id.chart;
            RobotSensorLineChart chart = (RobotSensorLineChart) ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when every lookup found its view.
            return new WidgetLineChartWithAxisLabelsBinding(rootView, chart, xAxisLabel,
                    yAxisLabel, yAxisRotateLayout);
        }
        // id still names the lookup that broke out of the block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
