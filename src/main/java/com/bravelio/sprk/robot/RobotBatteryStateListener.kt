/*
 * Callback contract that receives each battery update as one RobotPower value.
 */
package com.bravelio.sprk.robot

interface RobotBatteryStateListener {

    fun onBatteryStateUpdated(robotPower: RobotPower)

}
