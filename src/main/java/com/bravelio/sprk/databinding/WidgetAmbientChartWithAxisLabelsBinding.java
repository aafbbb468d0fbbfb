/*
 * Binds a layout whose views are inflated straight into an existing parent: an ambient-light
 * chart, two axis labels and a RotateLayout around the y label. inflate needs a non-null parent,
 * inflates into it, then binds the parent itself. As a result, rootView and getRoot return that
 * parent, not a separate view.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotAmbientLightLineChart;
import com.bravelio.sprk.widget.RotateLayout;


public final class WidgetAmbientChartWithAxisLabelsBinding {
    public final RobotAmbientLightLineChart chart;
    private final View rootView;
    public final TextView xAxisLabel;
    public final TextView yAxisLabel;
    public final RotateLayout yAxisRotateLayout;

    private WidgetAmbientChartWithAxisLabelsBinding(View rootView, RobotAmbientLightLineChart chart, TextView xAxisLabel, TextView yAxisLabel, RotateLayout yAxisRotateLayout) {
        this.rootView = rootView;
        this.chart = chart;
        this.xAxisLabel = xAxisLabel;
        this.yAxisLabel = yAxisLabel;
        this.yAxisRotateLayout = yAxisRotateLayout;
    }

    /**
     * Works on any view whose children hold all four ids, looked up in order: chart, x label, y
     * label, rotate layout. No cast is applied to rootView, so any View type is accepted. id
     * tracks the current lookup; if only y_axis_rotate_layout is absent, the message names it.
     */
    public static WidgetAmbientChartWithAxisLabelsBinding bind(View rootView) {
        int id = R.id.chart;
        RobotAmbientLightLineChart robotAmbientLightLineChart = (RobotAmbientLightLineChart) ViewBindings.findChildViewById(rootView, id);
        if (robotAmbientLightLineChart != null) {
            id = R.id.x_axis_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.y_axis_label;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.y_axis_rotate_layout;
                    RotateLayout rotateLayout = (RotateLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rotateLayout != null) {
                        return new WidgetAmbientChartWithAxisLabelsBinding(rootView, robotAmbientLightLineChart, textView, textView2, rotateLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static WidgetAmbientChartWithAxisLabelsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the new views to parent because parent is
            // non-null. The returned view is ignored, and parent is bound instead.
            inflater.inflate(R.layout.widget_ambient_chart_with_axis_labels, parent);
            return bind(parent);
        }
        // A null parent is rejected before any inflation, with the message "parent".
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
