/*
 * Holds typed references to the four views of the location chart layout: a RobotLocationLineChart,
 * the x and y axis labels and a RotateLayout. inflate adds the layout's views to a required parent
 * and passes that parent to bind. bind resolves the four ids in order and throws at the first one
 * it cannot find, so an instance exists only when every view is present and has the declared type.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotLocationLineChart;
import com.bravelio.sprk.widget.RotateLayout;


/**
 * Use this class to access any view for the layout file containing its respective
 * ids.
 */
public final class WidgetLocationChartWithAxisLabelsBinding {

    private final View rootView;

    /**
     * The view with the chart id must be a RobotLocationLineChart or a subclass of it, or the cast
     * in bind throws ClassCastException.
     */
    public final RobotLocationLineChart chart;

    public final TextView xAxisLabel;

    public final TextView yAxisLabel;

    public final RotateLayout yAxisRotateLayout;

    /**
     * Private; only bind calls it, with four non-null views.
     */
    private WidgetLocationChartWithAxisLabelsBinding(View rootView,
                                                     RobotLocationLineChart chart, TextView xAxisLabel, TextView yAxisLabel,
            RotateLayout yAxisRotateLayout) {
        this.rootView = rootView;
        this.chart = chart;
        this.xAxisLabel = xAxisLabel;
        this.yAxisLabel = yAxisLabel;
        this.yAxisRotateLayout = yAxisRotateLayout;
    }

    /**
     * When made by inflate, this is the parent given to inflate.
     */
    public View getRoot() {
        return rootView;
    }

    public static WidgetLocationChartWithAxisLabelsBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Rejected before inflating, since the inflated views must be attached to parent for bind
        // to search them.
        if (parent == null) {
          throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_location_chart_with_axis_labels, parent);
        // Passing parent makes it the root that getRoot returns.
        return bind(parent);
    }

    public static WidgetLocationChartWithAxisLabelsBinding bind(View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // The lookup stops at the first missing view and reports that view's id.
            id = R.id.chart;
            RobotLocationLineChart chart = (RobotLocationLineChart) ViewBindings.findChildViewById(rootView, id);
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

            // All four views were found by this point.
            return new WidgetLocationChartWithAxisLabelsBinding(rootView, chart, xAxisLabel,
                    yAxisLabel, yAxisRotateLayout);
        }
        // Only a break reaches here, and the message gives the full resource name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
