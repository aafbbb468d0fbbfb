/*
 * Callback giving the yaw value, as an Int, that a magnetometer calibration reports as north.
 */
package com.bravelio.sprk.robot

interface RobotMagnetometerCalibrateListener {

    fun onRobotMagnetometerCalibrated(northYaw: Int)

}
