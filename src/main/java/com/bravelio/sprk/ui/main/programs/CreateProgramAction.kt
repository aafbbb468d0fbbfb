/*
 * Starts program creation inside the fragment's checkIfFragmentAttached block. It copies the
 * stored get-started preference into the fragment. If the preference is set, a modal offers a
 * guided start through createProgramLetsStarted. Otherwise the create dialog opens straight away
 * with the given robot type and default name.
 */
package com.bravelio.sprk.ui.main.programs

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.widget.AlertModal

internal class CreateProgramAction(
    private val fragment: ProgramsMineFragment,
    private val robotType: RobotType,
    private val untitledProgramName: String
) {

    fun execute() {
        fragment.checkIfFragmentAttached {
            fragment.isProgramGetStarted = PrefsManager.getProgramGetStarted(fragment.context)
            if (fragment.isProgramGetStarted) {
                AlertModal.Builder(fragment.activity)
                    .setTitle(AppResources.string.lets_get_started)
                    .setBody(AppResources.string.lets_get_started_program)
                    .setPositiveButtonText(AppResources.string.okay)
                    .setNegativeButtonText(AppResources.string.no_thanks)
                    .setPositiveActionListener {
                        fragment.createProgramLetsStarted()
                    }
                    .setNegativeActionListener {
                        // Declining clears the flag in both the fragment and the preferences, so
                        // later calls skip this modal and go straight to the create dialog.
                        fragment.isProgramGetStarted = false
                        fragment.showCreateProgramDialog(robotType, untitledProgramName)
                        PrefsManager.setProgramGetStarted(fragment.context, false)
                    }
                    .show(fragment.parentFragmentManager)
            } else {
                fragment.showCreateProgramDialog(robotType, untitledProgramName)
            }
        }
    }

}
