/*
 * Timer task that dismisses the activity's animated dialog, unless the robot battery is critical.
 */
package com.bravelio.sprk.ui

import com.bravelio.sprk.robot.RobotData
import java.util.TimerTask

class DismissProgressDialogTask2(private val activity: BaseActivity) : TimerTask() {
    override fun run() {
        // While the critical-battery flag is set, the dialog is left showing.
        if (RobotData.isCriticalBattery) {
            return
        }
        activity.animatedDialog?.dismiss()
    }
}
