/*
 * Starts ProgramRepository with the filter, the nukeCleanPrograms flag and an optional search
 * query. It runs on GlobalScope, so loading continues after the view model is cleared.
 */
package com.bravelio.sprk.programs.viewmodels

import com.bravelio.sprk.repositories.program.ProgramRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun ProgramViewModel.loadUserProgramsPage(
    filter: String,
    nukeCleanPrograms: Boolean = false,
    searchQuery: String? = null
) {
    GlobalScope.launch(Dispatchers.IO) {
        ProgramRepository.start(
            filter,
            nukeCleanPrograms,
            searchQuery
        )
    }
}
