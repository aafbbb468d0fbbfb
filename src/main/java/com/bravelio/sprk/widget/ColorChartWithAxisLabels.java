package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotColorSensorLineChart;

public class ColorChartWithAxisLabels extends ChartWithAxisLabels<RobotColorSensorLineChart> {

    public ColorChartWithAxisLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorChartWithAxisLabels(Context context) {
        super(context);
    }

    @Override
    public Integer getChartWidgetLayoutResId() {
        return R.layout.widget_color_chart_with_axis_labels;
    }
}
