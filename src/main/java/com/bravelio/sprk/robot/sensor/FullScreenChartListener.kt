/*
 * Callback pair for opening and closing a full-screen chart of one session's sensor data.
 */
package com.bravelio.sprk.robot.sensor

interface FullScreenChartListener {
    fun showFullScreenChart(dataType: RobotSensorDataType, programId: String, sessionIndex: Long)
    fun dismissFullScreenChart()
}
