package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotSensorLineChart;

public class LineChartWithAxisLabels extends ChartWithAxisLabels<RobotSensorLineChart> {

    public LineChartWithAxisLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartWithAxisLabels(Context context) {
        super(context);
    }

    @Override
    public Integer getChartWidgetLayoutResId() {
        return R.layout.widget_line_chart_with_axis_labels;
    }
}
