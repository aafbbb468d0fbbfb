/*
 * Requests the stats id only while the state machine is still QUERYING.
 */
package com.bravelio.sprk.robot

private object SetPersistentOptionsAction : () -> Unit {
    override fun invoke() {
        if (RobotManager.robotStateMachine.isInState(RobotState.QUERYING)) {
            RobotManager.getStatsId()
        }
    }
}
