/*
 * Asks ProgramRepository for the next page on GlobalScope, so the request outlives the view model.
 * A false result is only logged.
 */
package com.bravelio.sprk.programs.viewmodels

import com.bravelio.sprk.repositories.program.ProgramRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

fun ProgramViewModel.getNextPageInBackground() {
    GlobalScope.launch(Dispatchers.IO) {
        val result = ProgramRepository.getNextPage()
        if(!result) {
            Timber.e("getNextPage failed")
        }
    }
}
