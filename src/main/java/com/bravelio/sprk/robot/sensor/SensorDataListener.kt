/*
 * One-method callback that receives a data wrapper and the chosen chart types.
 */
package com.bravelio.sprk.robot.sensor

interface SensorDataListener {
    fun writeCSVToFileAndShare(data: RobotSensorDataWrapper, sensorChartTypes: Array<RobotSensorDataType>)
}
