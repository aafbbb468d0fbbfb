/*
 * Writes one debug log line prefixed "ProgramSync" that lists every status, comma-separated, using
 * ProgramStatusFormatter.
 */
package com.bravelio.sprk.ui.main.programs

import com.bravelio.sprk.model.ProgramStatus
import timber.log.Timber

internal object ProgramSyncLogger : (List<ProgramStatus>) -> Unit {

    override fun invoke(programs: List<ProgramStatus>) {
        Timber.d(
            "ProgramSync ${programs.joinToString(transform = ProgramStatusFormatter)}"
        )
    }

}
