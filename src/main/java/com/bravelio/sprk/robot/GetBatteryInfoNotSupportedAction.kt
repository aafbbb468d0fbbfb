/*
 * Logs that battery info is unsupported for the current toy, and calls setPersistentOptions only
 * while the state machine is in QUERYING.
 */
package com.bravelio.sprk.robot

import timber.log.Timber

internal object GetBatteryInfoNotSupportedAction : () -> Unit {
    override fun invoke() {
        val robotName = RobotData.toy?.name
        Timber.d("BatteryInfo not supported: $robotName")
        if (RobotManager.robotStateMachine.isInState(RobotState.QUERYING)) {
            RobotManager.setPersistentOptions()
        }
    }
}
