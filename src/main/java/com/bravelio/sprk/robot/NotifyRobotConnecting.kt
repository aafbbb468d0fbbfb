/*
 * Reads the last used robot type from preferences and passes its display name to each connection
 * listener's onRobotConnecting, in list order.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.PrefsManager

internal suspend fun notifyRobotConnecting() {
    val activeToyType = PrefsManager.getLastUsedRobotTypeSync(SprkApplication.instance)
    for (listener in RobotManager.connectionListeners) {
        listener.onRobotConnecting(activeToyType.displayName)
    }
}
