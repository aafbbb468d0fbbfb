/*
 * Asks the lesson repository to detach the program from the user's challenge, and posts the
 * removed program file only when the removal completes; progress updates and errors are ignored.
 */
package com.bravelio.sprk.ui.lessons.steps

import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.repositories.lessons.LessonRepository
import com.bravelio.sprk.util.UploadProgressListener

internal fun LessonStepsViewModel.removeProgramFromChallengeTask(userChallenge: Challenge?, programFile: ProgramFile) {
    // A null challenge passes a null cwistId on to the repository.
    LessonRepository.removeProgramFromChallenge(userChallenge?.cwistId, object: UploadProgressListener() {
        override fun onProgressUpdate(progress: Int) {
        }

        override fun onError(message: String) {
        }

        override fun onComplete() {
            _removeProgramCompleted.postValue(programFile)
        }
    })
}
