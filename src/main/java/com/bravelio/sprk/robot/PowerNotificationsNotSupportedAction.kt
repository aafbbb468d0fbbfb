package com.bravelio.sprk.robot

import timber.log.Timber

/**
 * Calls the method to continue the Querying phase, as this will
 *  now occur only if power notifications are not supported.
 */
private object PowerNotificationsNotSupportedAction : () -> Unit {
    override fun invoke() {
        Timber.d("PowerNotifications not supported: ${RobotData.toy?.name}")
        // The state check ignores late callbacks, so battery info is requested only during the
        // querying phase.
        if (RobotManager.robotStateMachine.isInState(RobotState.QUERYING)) {
            RobotManager.getBatteryInfo()
        }
    }
}
