package com.bravelio.sprk.robot.sensor.view

/**
 * Base class for views used by RobotSensorDataAdapter
 */
open class RobotSensorViewItem
