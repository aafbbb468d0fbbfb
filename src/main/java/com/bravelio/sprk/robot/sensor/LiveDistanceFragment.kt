/*
 * Shows distance readings on a live RobotDistanceLineChart by filling in the
 * LiveSensorDataFragment hooks. Only LocationSensor samples reach the chart, whether they arrive
 * one at a time or as a batch. The same samples drive the axis toggle view's total, X and Y
 * distance labels.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor

class LiveDistanceFragment : LiveSensorDataFragment<RobotDistanceLineChart>() {
    override fun addDataPoint(chart: RobotDistanceLineChart, dataPoint: ISensorData, baseTime: Long) {
        if (dataPoint is LocationSensor) {
            chart.addDataPoint(dataPoint, baseTime)
        }
    }

    override fun instantiateChart(): RobotDistanceLineChart {
        val rslc = RobotDistanceLineChart(context)
        rslc.setStartingRangeForXAxis(getChartXRange(context))
        rslc.setIsLiveChart(true)
        return rslc
    }

    override fun populateData(chart: RobotDistanceLineChart, data: List<ISensorData>, baseTime: Long) {
        chart.setData(data.filterIsInstance<LocationSensor>(), baseTime)
    }

    /**
     * The base state is reset first, then the chart is emptied and all three distance labels go
     * back to zero.
     */
    override fun clearData() {
        super.clearData()
        chart?.clearData()

        chartAxisToggleView?.updateInstantaneousLabels(
            0f,
            0f,
            0f,
            -1f,
            RobotSensorDataType.DISTANCE
        )
    }

    override fun updateInstantaneousValue(dataPoint: ISensorData?) {
        if (dataPoint !is LocationSensor) return
        // Both properties are read into locals so the null checks hold for the call. A missing
        // chart or toggle view skips the label update.
        val rslc = chart
        val aco = chartAxisToggleView
        if (rslc != null && aco != null) {
            aco.updateInstantaneousLabels(
                dataPoint.totalDistance,
                dataPoint.totalDistanceX,
                dataPoint.totalDistanceY,
                -1f,
                RobotSensorDataType.DISTANCE
            )
        }
    }
}
