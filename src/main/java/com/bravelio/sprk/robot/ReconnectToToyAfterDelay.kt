/*
 * After a two-second pause, logs the attempt and then either retries connecting to the last toy or
 * puts it away when no name is known.
 */
package com.bravelio.sprk.robot

import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun reconnectToToyAfterDelay() {
    delay(2000L)

    RobotManager.numConnectionAttempts.let {
        Timber.d("onReconnectToToy - Attempts: $it Filter: ${RobotData.currentRobotName()} State: ${RobotManager.robotStateMachine.state}")
    }

    // The Bluetooth device name takes precedence, yet readyToy still receives the stored robot
    // name.
    when (val toyName = RobotManager.bluetoothDevice?.name ?: RobotData.currentRobotName()) {
        null, "" -> RobotManager.toyBox.putAwayToy(RobotData.toy)
        else -> {
            RobotData.connectingName = toyName
            RobotManager.toyBox.readyToy(RobotData.currentRobotName(), RobotManager.bluetoothDevice)
        }
    }
}
