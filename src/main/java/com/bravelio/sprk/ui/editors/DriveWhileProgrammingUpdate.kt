/*
 * After a 200 ms pause, and only while driving, hides the live sensor card and, if a program is
 * running, opens the drive-while-programming panel.
 */
package com.bravelio.sprk.ui.editors

import android.view.View
import com.bravelio.sprk.widget.RevealLayout
import kotlinx.coroutines.delay

internal suspend fun EditorFragment.updateDriveWhileProgramming() {
    delay(200)
    if (driveStatus) {
        // A null panel skips both steps.
        if (driveWhileProgrammingContainer?.let { it.visibility != View.VISIBLE } == true && !isVisibleDriving) {
            setLiveSensorCardContainerState(RevealLayout.State.HIDDEN)
        }
        if (driveWhileProgrammingContainer?.let { it.visibility != View.VISIBLE } == true && !isVisibleDriving &&
            editorProgramViewModel.isRunning()
        ) {
            // Set first so that later calls skip both branches.
            isVisibleDriving = true

            driveSensorPager?.adapter = null

            if (driveWhileProgrammingContainer != null) {
                setDriveWhileProgrammingContainerState(true)
            }
        }
    }
}
