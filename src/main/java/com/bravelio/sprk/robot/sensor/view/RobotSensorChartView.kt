package com.bravelio.sprk.robot.sensor.view

import android.content.Context

import com.bravelio.sprk.robot.sensor.RobotSensorDataWrapper
import com.bravelio.sprk.widget.MemorySafeLineChart

/**
 * Contract for a chart shown in a RobotSensorDataAdapter row. It supplies description and
 * axis-label strings from a Context, exposes its data wrapper, and works on a given
 * ChartItemHolder's chart.
 */
interface RobotSensorChartView {
    fun getSensorDescription(context: Context): String
    fun setChartVisibility(itemHolder: RobotSensorDataAdapter.ChartItemHolder)
    fun getXAxisLabel(context: Context): String
    fun getYAxisLabel(context: Context): String
    val robotSensorDataWrapper: RobotSensorDataWrapper
    fun getChart(itemHolder: RobotSensorDataAdapter.ChartItemHolder): MemorySafeLineChart
}
