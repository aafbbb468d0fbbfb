/*
 * Applies a rename. A null or blank name falls back to the untitled-program string. The program's
 * modified date is then set to now, and the view model saves its program file under the chosen
 * name.
 */
package com.bravelio.sprk.ui.main.programs

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.model.Program
import java.util.Date

internal class RenameProgramCallback(
    private val fragment: ProgramsMineFragment,
    private val item: Program
) : (String?) -> Unit {

    override fun invoke(p1: String?) {
        val programName = if (p1.isNullOrBlank()) {
            fragment.getString(AppResources.string.untitled_program)
        } else {
            // strips control characters as well as spaces from both ends
            p1.trim { it <= ' ' }
        }

        item.modifiedDate = Date()
        fragment.programsMineViewModel.saveProgramFile(item, item.programFile, programName)
    }

}
