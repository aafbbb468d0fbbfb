/*
 * Timer task that dismisses the activity's animated dialog, if one is set.
 */
package com.bravelio.sprk.ui

import java.util.TimerTask

class DismissFwuProgressDialogTask(private val activity: BaseActivity) : TimerTask() {
    override fun run() {
        activity.animatedDialog?.dismiss()
    }
}
