/*
 * No-argument action that asks the robot manager to restore the default display.
 */
package com.bravelio.sprk.ui

import com.bravelio.sprk.robot.RobotManager

object RestoreDefaultDisplayAction : () -> Unit {
    override operator fun invoke() {
        RobotManager.restoreDefaultDisplay()
    }
}
