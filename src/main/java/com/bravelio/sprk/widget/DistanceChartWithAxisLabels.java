/*
 * A chart-with-axis-labels container for RobotDistanceLineChart; its only change from the base
 * class is returning the distance chart layout resource from getChartWidgetLayoutResId.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bravelio.sprk.R;

import com.bravelio.sprk.robot.sensor.RobotDistanceLineChart;

public class DistanceChartWithAxisLabels extends ChartWithAxisLabels<RobotDistanceLineChart>
{
    public DistanceChartWithAxisLabels(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DistanceChartWithAxisLabels(Context context)
    {
        super(context);
    }


    @Override
    public Integer getChartWidgetLayoutResId()
    {
        return R.layout.widget_distance_chart_with_axis_labels;
    }
}
