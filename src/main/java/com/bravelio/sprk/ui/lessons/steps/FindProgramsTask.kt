/*
 * Looks up programs by the attached identifier synchronously and posts only the first one, or null
 * when the list is empty, as the find-programs response.
 */
package com.bravelio.sprk.ui.lessons.steps

import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.LessonFindProgramResponse

internal fun LessonStepsViewModel.findProgramsTask(attachedProgramIdentifier: String?) {
    val programs = ContentManager.INSTANCE.findProgramsSync(attachedProgramIdentifier)
    _findProgramsResponse.postValue(LessonFindProgramResponse(programs!!.firstOrNull()))
}
