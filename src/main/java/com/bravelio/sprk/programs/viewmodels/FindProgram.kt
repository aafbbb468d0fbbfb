/*
 * Looks up a program by cwistId on the IO dispatcher and posts the first match to
 * _findProgramResponse, or null when there is none. A null cwistId posts nothing.
 */
package com.bravelio.sprk.programs.viewmodels

import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ProgramViewModel.findProgramInBackground(cwistId: String?) {
    viewModelScope.launch(Dispatchers.IO) {
        cwistId?.let {
            ContentManager.INSTANCE.findProgram({ txns: List<Program>? ->
                val p = if (txns.isNullOrEmpty()) null else txns[0]
                _findProgramResponse.postValue(p)
            }, cwistId)
        }
    }
}
