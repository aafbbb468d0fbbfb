/*
 * Chart contract for a sensor page: visibility toggles for series A, B, C and magnitude, plus full
 * replacement with setData or single appends with addDataPoint, each taking a base time.
 */
package com.bravelio.sprk.robot.sensor

import com.github.mikephil.charting.components.Description
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData

interface RobotSensorChart {
    val description: Description

    fun setNoDataText(message: String)
    fun setDataSetAVisibility(visible: Boolean)
    fun setDataSetBVisibility(visible: Boolean)
    fun setDataSetCVisibility(visible: Boolean)
    fun setDataSetMagnitudeVisibility(visible: Boolean)
    fun setData(data: List<ISensorData>, baseTime: Long)
    fun addDataPoint(dataPoint: ISensorData, baseTime: Long)
    fun clearData()
    fun invalidate()
    fun setVisibility(visibility: Int)
}
