/*
 * Shows ambient light readings on a live line chart through the hooks of LiveSensorDataFragment,
 * keeping only AmbientLightSensor readings. Unlike the other live charts, this one is not given a
 * data type. This fragment also writes the instantaneous labels itself, showing only the ambient
 * light value.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData

class LiveAmbientLightFragment : LiveSensorDataFragment<RobotAmbientLightLineChart>() {

    override fun instantiateChart(): RobotAmbientLightLineChart {
        val chart = RobotAmbientLightLineChart(context)
        chart.apply {
            setStartingRangeForXAxis(getChartXRange(context))
            setIsLiveChart(true)
        }
        return chart
    }

    override fun addDataPoint(chart: RobotAmbientLightLineChart, dataPoint: ISensorData, baseTime: Long) {
        if (dataPoint is AmbientLightSensor) {
            chart.addDataPoint(dataPoint, baseTime)
        }
    }

    override fun populateData(chart: RobotAmbientLightLineChart, data: List<ISensorData>, baseTime: Long) {
        // A batch keeps only ambient light readings; readings from other sensors are dropped.
        val ambientLightData = data.filter { it is AmbientLightSensor }
        chart.setData(ambientLightData, baseTime)
    }

    override fun clearData() {
        super.clearData()
        getChart()?.clearData()
        // Clearing also resets the axis view's instantaneous labels for the AMBIENT type, and
        // skips this when there is no axis view.
        getChartAxisToggleView()?.updateInstantaneousLabels(0f, 0f, 0f, -1f, RobotSensorDataType.AMBIENT)
    }

    override fun updateInstantaneousValue(dataPoint: ISensorData?) {
        // Replaces the base behavior completely: non-ambient readings are ignored, and a reading
        // is shown only when both the chart and the axis view exist. The ambient light value goes
        // in the first label slot.
        if (dataPoint is AmbientLightSensor) {
            val chart = getChart()
            val axisView = getChartAxisToggleView()
            if (chart != null && axisView != null) {
                axisView.updateInstantaneousLabels(dataPoint.ambientLight, -1f, -1f, -1f, RobotSensorDataType.AMBIENT)
            }
        }
    }
}
