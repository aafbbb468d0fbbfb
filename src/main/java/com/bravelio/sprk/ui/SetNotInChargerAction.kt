/*
 * No-argument action that clears the shared flag marking the robot as in its charger.
 */
package com.bravelio.sprk.ui

import com.bravelio.sprk.robot.RobotData

object SetNotInChargerAction : () -> Unit {
    override operator fun invoke() {
        RobotData.isInCharger = false
    }
}
