/*
 * Opens the robot control dialog from an activity, passing the drive and tutorial flags and the
 * last used robot type read from preferences.
 */
package com.bravelio.sprk.ui

import android.os.Bundle
import com.bravelio.sprk.R
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment
import com.bravelio.sprk.util.PrefsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseActivity.openConnectRobotControl(
    isDriveMode: Boolean,
    isTutorialMode: Boolean,
    callerArgs: Bundle?
) {
    val defaultRobotType = RobotType.NONE
    val lastUsedRobotType = PrefsManager.getLastUsedRobotTypeSync(this, defaultRobotType)
    val args = Bundle().apply {
        putBoolean("key-is-driving-mode", isDriveMode)
        putBoolean("key-is-tutorial-mode", isTutorialMode)
    }
    // The robot type is added only after this call, so showRight sees the bundle without that key.
    BaseDialogFragment.showRight(args, callerArgs)
    // A stored type equal to the NONE default is not written, so the key stays absent.
    if (lastUsedRobotType != defaultRobotType) {
        args.putSerializable("key-robot-type", lastUsedRobotType)
    }
    // Navigation has to run on the main thread
    withContext(Dispatchers.Main) {
        navigationController.navigate(R.id.robotControlDialogFragment, args, null)
    }
}
