/*
 * Builds the arguments for the robot control dialog in driving mode, then navigates to it on the
 * main thread. Speed, brightness and user colour come from preferences, and the aim flags come
 * from the caller. The layout depends on the device. Tablets get a full-width panel anchored
 * bottom-start, with its height taken from a dimension resource. Other devices get a wrap-content,
 * full-height panel anchored top-start.
 */
package com.bravelio.sprk.ui

import android.os.Bundle
import com.bravelio.sprk.util.isTablet
import android.view.Gravity
import android.view.ViewGroup
import com.bravelio.sprk.R
import com.bravelio.sprk.robot.RobotData
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseActivity.openDriveFragment(
    forceAimHint: Boolean,
    aimOnlyMode: Boolean,
    isAimManually: Boolean
) {
    val defaultRobotType = RobotType.NONE
    val lastUsedRobotType = PrefsManager.getLastUsedRobotTypeSync(this, defaultRobotType)
    val args = Bundle()
    args.putBoolean("key-is-driving-mode", true)
    // The robot type is passed only when the stored value differs from the NONE default.
    if (lastUsedRobotType != defaultRobotType) {
        args.putSerializable("key-robot-type", lastUsedRobotType)
    }
    // 0.65f and 100 are the fallback values given to the preference reads for speed and
    // brightness.
    val speed = PrefsManager.getSpeedSync(0.65f)
    val brightness = PrefsManager.getRobotBrightnessSync(100)
    val userColour = PrefsManager.getColourSync(RobotData.defaultRobotType(), false)
    args.putFloat("key-speed", speed)
    args.putInt("key-brightness", brightness)
    // The colour object is serialized to a JSON string with Gson, because the bundle carries it as
    // text.
    args.putString("key-user-color", Util.buildGson().toJson(userColour))
    args.putBoolean("key-force-aim-hint", forceAimHint)
    args.putBoolean("key-aim-only", aimOnlyMode)
    args.putBoolean("key-aim-manually", isAimManually)
    args.putInt("key-style", R.style.DialogAnimationLeft)
    if (this.isTablet()) {
        args.putInt("key-gravity", Gravity.START or Gravity.BOTTOM)
        args.putInt("key-width", ViewGroup.LayoutParams.MATCH_PARENT)
        args.putInt(
            "key-height",
            resources.getDimension(R.dimen.tablet_drive_fragment_height).toInt()
        )
    } else {
        args.putInt("key-gravity", Gravity.START or Gravity.TOP)
        args.putInt("key-width", ViewGroup.LayoutParams.WRAP_CONTENT)
        args.putInt("key-height", ViewGroup.LayoutParams.MATCH_PARENT)
    }
    // Navigation has to run on the main thread
    withContext(Dispatchers.Main) {
        navigationController.navigate(R.id.robotControlDialogFragment, args, null)
    }
}
