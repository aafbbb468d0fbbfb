/*
 * Formats a program status as its id, sync state and modified date joined by hyphens.
 */
package com.bravelio.sprk.ui.main.programs

import com.bravelio.sprk.model.ProgramStatus

internal object ProgramStatusFormatter : (ProgramStatus) -> CharSequence {

    override fun invoke(status: ProgramStatus): CharSequence {
        return "${status.id}-${status.syncState}-${status.modifiedDate}"
    }

}
