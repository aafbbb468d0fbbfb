/*
 * Puts a robot back in its normal state after a find-my-robot interaction. Motion is reset right
 * away on the caller's thread, then the display and main LED are restored on a background
 * coroutine. The class keeps no state of its own; all work goes through the RobotManager and
 * PrefsManager singletons.
 */
package com.bravelio.sprk.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bravelio.sprk.robot.RobotData
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.util.PrefsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FindMyRobotDialogViewModel(application: Application) : AndroidViewModel(application) {

	fun resetColorLed(isFindWithPhysical: Boolean, isCloseForBoltPlus: Boolean) {
		resetMotion(isFindWithPhysical, isCloseForBoltPlus)

		// The scope is not tied to the ViewModel, so clearing the ViewModel does not cancel it,
		// and the display is restored before the LED colour is set.
		CoroutineScope(Dispatchers.Default).launch {
			if (RobotManager.robotType == RobotType.BOLT_PLUS) {
				RobotManager.restoreDefaultDisplay()
			}

			if (RobotManager.isRobotConnected) {
				// The colour is read from the saved preference for the default robot type, and
				// only when a robot is connected.
				val rgbColor = PrefsManager.getColourSync(RobotData.defaultRobotType(), false)
				RobotManager.setMainLed(rgbColor.red, rgbColor.green, rgbColor.blue, true)
			}
		}
	}

	/**
	 * The raw motor is stopped only for a physical search, and stabilization is turned back on
	 * unless isCloseForBoltPlus is set.
	 */
	fun resetMotion(isFindWithPhysical: Boolean, isCloseForBoltPlus: Boolean) {
		if (isFindWithPhysical) {
			RobotManager.stopRawMotor()
		}
		RobotManager.pauseRobotBoltAnimation()
		if (!isCloseForBoltPlus) {
			RobotManager.setStabilizationEnabled(true)
		}
	}
}
