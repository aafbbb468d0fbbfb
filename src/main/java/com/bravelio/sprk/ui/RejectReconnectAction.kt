/*
 * Marks a reconnect as refused. It clears the activity's reconnect flag and marks the robot as
 * rejected for reconnect and not connected.
 */
package com.bravelio.sprk.ui

import com.bravelio.sprk.robot.RobotData

class RejectReconnectAction(private val activity: BaseActivity) : () -> Unit {
    override operator fun invoke() {
        activity.isReconnectRobot = false
        RobotData.isRejectReConnect = true
        RobotData.isConnected = false
    }
}
