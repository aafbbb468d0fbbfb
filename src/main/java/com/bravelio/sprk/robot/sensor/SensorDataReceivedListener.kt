/*
 * Callback that receives sensor samples one at a time; a sample may be null.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.dataaccess.sensors.model.ISensorData

interface SensorDataReceivedListener {

    fun onSensorData(sensorData: ISensorData?)
}
