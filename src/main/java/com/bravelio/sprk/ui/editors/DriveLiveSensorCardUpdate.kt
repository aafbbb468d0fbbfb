/*
 * After a 200 ms pause, and only when not driving, closes the drive-while-programming panel if it
 * is visible and restores the live sensor card from the saved collapsed preference.
 */
package com.bravelio.sprk.ui.editors

import android.view.View
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.PrefsManager
import kotlinx.coroutines.delay

internal suspend fun EditorFragment.updateLiveSensorCardAfterDelay() {
    delay(200)

    if (!driveStatus) {
        if (driveWhileProgrammingContainer?.visibility == View.VISIBLE) {
            setDriveWhileProgrammingContainerState(false)
        }
        PrefsManager.isLiveSensorCardCollapsed(
            SprkApplication.instance,
            DriveLiveSensorCardStateListener(this)
        )
    }
}
