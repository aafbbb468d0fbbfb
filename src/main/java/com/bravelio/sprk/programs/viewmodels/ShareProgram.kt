/*
 * Shares a program with the teacher and with classmates, according to the two flags, through
 * fastClassRepository on the IO dispatcher. No result is posted.
 */
package com.bravelio.sprk.programs.viewmodels

import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.model.FastClassShareProgram
import com.bravelio.sprk.repositories.SprkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ProgramViewModel.shareProgramInBackground(cwistId: String, sharedWithTeacher: Boolean, sharedWithClassmates: Boolean) {
    viewModelScope.launch(Dispatchers.IO) {
        // Uses the stored program's cwistId when one is found, otherwise the id passed in.
        val program = SprkRepository.getProgramsByCwistId(cwistId).getOrNull(0)
        fastClassRepository.shareProgram(
            program?.cwistId ?: cwistId,
            FastClassShareProgram(
                sharedWithTeacher,
                sharedWithClassmates
            )
        )
    }
}
