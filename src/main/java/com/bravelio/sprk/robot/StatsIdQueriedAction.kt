/*
 * Fires ON_QUERIED when invoked, but only while the robot state machine is in QUERYING, and
 * otherwise does nothing.
 */
package com.bravelio.sprk.robot

internal object StatsIdQueriedAction : () -> Unit {
    override fun invoke() {
        if (RobotManager.robotStateMachine.isInState(RobotState.QUERYING)) {
            RobotManager.robotStateMachine.fire(RobotTrigger.ON_QUERIED)
        }
    }
}
