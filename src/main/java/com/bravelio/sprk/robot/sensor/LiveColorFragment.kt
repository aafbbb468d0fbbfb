/*
 * Shows color sensor readings on a live line chart through the hooks of LiveSensorDataFragment.
 * The chart is given this fragment's data type, its starting x-axis range and the live-chart flag.
 * Single readings, batches and instantaneous values are all limited to ColorSensor readings.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData

class LiveColorFragment : LiveSensorDataFragment<RobotColorSensorLineChart>() {

    override fun instantiateChart(): RobotColorSensorLineChart {
        val chart = RobotColorSensorLineChart(context)
        chart.apply {
            setDataType(this@LiveColorFragment.dataType)
            setStartingRangeForXAxis(getChartXRange(context))
            setIsLiveChart(true)
        }
        return chart
    }

    override fun addDataPoint(chart: RobotColorSensorLineChart, dataPoint: ISensorData, baseTime: Long) {
        if (dataPoint is ColorSensor) {
            chart.addDataPoint(dataPoint, baseTime)
        }
    }

    override fun populateData(chart: RobotColorSensorLineChart, data: List<ISensorData>, baseTime: Long) {
        // Drops readings from other sensors in the batch before handing it to the chart.
        val colorData = data.filter { it is ColorSensor }
        chart.setData(colorData, baseTime)
    }

    override fun clearData() {
        super.clearData()
        // The chart may not exist yet, in which case only the base state is cleared.
        getChart()?.clearData()
    }

    override fun updateInstantaneousValue(dataPoint: ISensorData?) {
        // Only color readings reach the base instantaneous-value update; readings of any other
        // type leave the labels unchanged.
        if (dataPoint is ColorSensor) {
            super.updateInstantaneousValue(dataPoint)
        }
    }
}
