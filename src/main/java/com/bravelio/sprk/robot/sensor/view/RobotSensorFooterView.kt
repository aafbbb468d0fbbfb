/*
 * Declares a footer entry among the sensor view items; it adds no members or behavior of its own.
 */
package com.bravelio.sprk.robot.sensor.view

class RobotSensorFooterView:RobotSensorViewItem()
