/*
 * Lists the robot power states: charging, critical, low and OK.
 */
package com.bravelio.sprk.robot

enum class RobotPowerState {
    CHARGING, CRITICAL, LOW, OK
}
