/*
 * Saves an imported program file after checking for existing programs whose cwistId matches the
 * file's identifier. The lookup runs in the caller's coroutine context. The rest switches to the
 * main dispatcher, since it shows a modal and calls the view model. If matches exist, the user
 * picks between the two save modes; with no matches, the file is saved directly with false.
 */
package com.bravelio.sprk.ui.main.programs

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.util.isNotEmpty
import com.bravelio.sprk.widget.AlertModal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OverwriteAndSaveAction(
        private val fragment: ProgramsMineFragment,
        private val programFile: ProgramFile
) {

    suspend fun execute() {
        val existingPrograms = SprkRepository.getProgramsByCwistId(programFile.identifier)

        withContext(Dispatchers.Main) {
            if (existingPrograms.isNotEmpty()) {
                AlertModal.Builder(fragment.activity)
                        .setTitle(AppResources.string.program_overwrite)
                        .setBody(fragment.getString(AppResources.string.program_overwrite_des, programFile.name))
                        .setPositiveButtonText(AppResources.string.okay)
                        .setNegativeButtonText(AppResources.string.cancel)
                        .setPositiveActionListener {
                            // Okay passes true and Cancel passes false as saveProgram's second
                            // argument, so Cancel still saves instead of aborting.
                            fragment.programsMineViewModel.saveProgram(programFile, true)
                        }
                        .setNegativeActionListener {
                            fragment.programsMineViewModel.saveProgram(programFile, false)
                        }
                        .show(fragment.childFragmentManager)
            } else {
                fragment.programsMineViewModel.saveProgram(programFile, false)
            }
        }
    }

}
