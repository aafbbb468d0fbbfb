/*
 * Shows accelerometer readings on a live line chart through the hooks of LiveSensorDataFragment.
 * The chart is created with this fragment's data type, its starting x-axis range and the
 * live-chart flag set. Readings reach it either one at a time through addDataPoint or as a batch
 * through populateData, both relative to baseTime. Only AccelerationSensor readings are passed
 * through; readings of any other type are ignored.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData

class LiveAccelerometerFragment : LiveSensorDataFragment<RobotSensorLineChart>() {

    override fun instantiateChart(): RobotSensorLineChart {
        val chart = RobotSensorLineChart(context)
        chart.apply {
            setDataType(this@LiveAccelerometerFragment.dataType)
            setStartingRangeForXAxis(getChartXRange(context))
            setIsLiveChart(true)
        }
        return chart
    }

    override fun addDataPoint(chart: RobotSensorLineChart, dataPoint: ISensorData, baseTime: Long) {
        if (dataPoint is AccelerationSensor) {
            chart.addDataPoint(dataPoint, baseTime)
        }
    }

    override fun populateData(chart: RobotSensorLineChart, data: List<ISensorData>, baseTime: Long) {
        // Drops readings from other sensors in a mixed list before handing the batch to the chart.
        val accelerationData = data.filter { it is AccelerationSensor }
        chart.setData(accelerationData, baseTime)
    }

    override fun clearData() {
        // Clears the base fragment's state first, then the chart; when no chart exists, only the
        // base state is cleared.
        super.clearData()
        getChart()?.clearData()
    }
}
