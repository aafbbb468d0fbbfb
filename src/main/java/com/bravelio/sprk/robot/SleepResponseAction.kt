/*
 * Disconnects all robots by calling disconnectAll with false.
 */
package com.bravelio.sprk.robot

private object SleepResponseAction : () -> Unit {
    override fun invoke() {
        RobotManager.disconnectAll(false)
    }
}
