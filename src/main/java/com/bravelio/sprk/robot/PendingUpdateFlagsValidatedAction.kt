/*
 * Callback that fires ON_VALIDATED on the robot state machine, with no state check.
 */
package com.bravelio.sprk.robot

internal object PendingUpdateFlagsValidatedAction : () -> Unit {
    override fun invoke() {
        RobotManager.robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
    }
}
