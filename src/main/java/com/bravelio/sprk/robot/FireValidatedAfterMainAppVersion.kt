/*
 * Fires ON_VALIDATED only after the toy answers a main-app-version request, and does nothing when
 * there is no toy.
 */
package com.bravelio.sprk.robot

internal fun fireValidatedAfterMainAppVersion() {
    RobotData.toy?.let {
        it.getMainAppVersion() {
            RobotManager.robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
        }
    }
}
