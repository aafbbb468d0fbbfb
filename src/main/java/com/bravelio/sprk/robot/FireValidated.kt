/*
 * Sends ON_VALIDATED to RobotManager's state machine right away, checking no preconditions.
 */
package com.bravelio.sprk.robot

internal fun fireValidated() {
    RobotManager.robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
}
