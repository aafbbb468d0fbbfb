package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotLocationLineChart;

public class LocationChartWithAxisLabels extends ChartWithAxisLabels<RobotLocationLineChart> {

    public LocationChartWithAxisLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationChartWithAxisLabels(Context context) {
        super(context);
    }

    @Override
    public Integer getChartWidgetLayoutResId() {
        return R.layout.widget_location_chart_with_axis_labels;
    }
}
