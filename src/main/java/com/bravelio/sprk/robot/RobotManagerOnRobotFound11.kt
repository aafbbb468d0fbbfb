package com.bravelio.sprk.robot

/**
 * Fires ON_VALIDATED at once, without reading the main app version.
 */
internal fun robotManagerOnRobotFound11() {
    RobotManager.robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
}
