/*
 * Plots velocity readings on a live RobotSensorLineChart through the LiveSensorDataFragment hooks,
 * passing only VelocitySensor samples to the chart whether they come singly or as a batch.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor

class LiveVelocityFragment : LiveSensorDataFragment<RobotSensorLineChart>() {
    override fun addDataPoint(chart: RobotSensorLineChart, dataPoint: ISensorData, baseTime: Long) {
        if (dataPoint is VelocitySensor) {
            chart.addDataPoint(dataPoint, baseTime)
        }
    }

    override fun instantiateChart(): RobotSensorLineChart {
        val rslc = RobotSensorLineChart(context)
        rslc.dataType = dataType
        rslc.setStartingRangeForXAxis(getChartXRange(context))
        rslc.setIsLiveChart(true)
        return rslc
    }

    /**
     * Entries of other sensor types are dropped, so a mixed list of samples can be passed in.
     */
    override fun populateData(chart: RobotSensorLineChart, data: List<ISensorData>, baseTime: Long) {
        chart.setData(data.filterIsInstance<VelocitySensor>(), baseTime)
    }

    /**
     * The base reset always runs, and a null chart is skipped.
     */
    override fun clearData() {
        super.clearData()
        chart?.clearData()
    }

}
