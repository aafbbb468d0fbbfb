package com.bravelio.sprk.model

/**
 * Implementers receive ongoing readings as well as magnetometer calibration events.
 */
interface SensorListener {
    /** Simple callback that provides an up to date reading of sensor data **/
    fun onSensorUpdated(reading: SensorReading)

    /** Called when the robot's magnetometer is calibrated, with the yaw pointing north */
    fun onRobotMagnetometerCalibrated(northYaw: Int)
}
