/*
 * Callback forwarding a speed percentage unchanged to RobotManager.setSpeedPercentage.
 */
package com.bravelio.sprk.robot

internal object SpeedPercentageSetter: (Float) -> Unit {
    override fun invoke(speed: Float) = RobotManager.setSpeedPercentage(speed)
}
