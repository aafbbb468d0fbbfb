/*
 * Specializes the generic ChartWithAxisLabels for a RobotAmbientLightLineChart; both constructors
 * forward unchanged to the base class, and the single override supplies the
 * widget_ambient_chart_with_axis_labels layout resource ID.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bravelio.sprk.R;

import com.bravelio.sprk.robot.sensor.RobotAmbientLightLineChart;

public class AmbientChartWithAxisLabels extends ChartWithAxisLabels<RobotAmbientLightLineChart> {

    public AmbientChartWithAxisLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmbientChartWithAxisLabels(Context context) {
        super(context);
    }

    @Override
    public Integer getChartWidgetLayoutResId() {
        return R.layout.widget_ambient_chart_with_axis_labels;
    }
}
