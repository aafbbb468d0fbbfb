/*
 * Callback that disconnects every robot through RobotManager, passing false.
 */
package com.bravelio.sprk.robot

internal object DidSleepNotifyAction : () -> Unit {
    override fun invoke() {
        RobotManager.disconnectAll(false)
    }
}
