/*
 * Gathers everything the lesson steps screen needs for one refresh on the calling thread, then
 * hands it to the main thread as a single response. It loads the lesson, picks the current
 * challenge by id or else from the lesson's latest public activity, and works out the answers,
 * whether to show the playbook program, and the canvas icon of the attached or default program.
 * When the lesson is missing, every field of the response is null except the success flag and the
 * callback.
 */
package com.bravelio.sprk.ui.lessons.steps

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.lessons.models.LessonRefreshResponse
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.lessons.LessonRepository
import com.bravelio.sprk.util.isNotEmpty

internal fun LessonStepsViewModel.refreshDataTask(lessonId: Long, challengeId: Long, callback: (() -> Unit)?) {
    var drawable: Int? = null
    var answers: List<ChallengeAnswer>? = null
    val lessonDetails = LessonRepository.getLessonDetailsSync(lessonId)
    var currentChallenge: Challenge? = null
    var showPlaybookProgram: Boolean? = null

    if (lessonDetails != null) {
        val challengeList = SprkRepository.getChallengesById(challengeId)
        if (challengeList.isNotEmpty()) {
            // Only the first matching challenge is used.
            currentChallenge = challengeList.firstOrNull()

            currentChallenge?.let {
                // An attached program's icon takes priority over the lesson default; if the
                // attached id matches no program, drawable stays null and does not fall back to
                // the default.
                if (!it.attachedProgramIdentifier.isNullOrBlank()) {
                    val programList = SprkRepository.getProgramsByCwistId(it.attachedProgramIdentifier!!)
                    if (programList.isNotEmpty()) {
                        drawable = programList.first().canvasTypeIcon
                    }
                } else if (lessonDetails.hasDefaultProgram) {
                    drawable = lessonDetails.defaultProgramViewCanvasIconResId
                }
                showPlaybookProgram = true
                answers = SprkRepository.getChallengeAnswersForChallenge(it.id.toString())
                // A remote fetch happens only when no answers are stored and the challenge has an
                // answers URL; a failed fetch gives an empty list instead of null.
                if (answers?.isEmpty() == true && !it.answersUrl.isNullOrBlank()) {
                    answers = it.fetchAnswersSync(SprkApplication.instance) ?: emptyList()
                }
            }
        } else {
            // Fall back to the challenges of the lesson's latest public activity
            val challengeListById = SprkRepository.getChallengesByLatestActivityId(lessonDetails.latestPublicId ?: 0)

            if (challengeListById.isNotEmpty()) {
                currentChallenge = challengeListById.firstOrNull()
                currentChallenge?.let {
                    if (!it.attachedProgramIdentifier.isNullOrBlank()) {
                        val programList = SprkRepository.getProgramsByCwistId(it.attachedProgramIdentifier!!)
                        if (programList.isNotEmpty()) {
                            drawable = programList.first().canvasTypeIcon
                        }
                    } else if (lessonDetails.hasDefaultProgram) {
                        drawable = lessonDetails.defaultProgramViewCanvasIconResId
                    }
                    answers = SprkRepository.getChallengeAnswersForChallenge(currentChallenge?.id.toString())
                    showPlaybookProgram = true
                }
            } else {
                // No challenge was found by either route: the default program's icon may still be
                // shown, but the playbook program is hidden and answers is an empty list rather
                // than null.
                if (lessonDetails.hasDefaultProgram) {
                    drawable = lessonDetails.defaultProgramViewCanvasIconResId
                }
                showPlaybookProgram = false
                answers = emptyList()
            }
        }
    } else {
        currentChallenge = null
        answers = null
    }
    // Each response reaches the steps with its callback: postValue would keep only the last of two posted before the main
    // thread runs, dropping the other's callback (the answer waiting on the start of a challenge).
    android.os.Handler(android.os.Looper.getMainLooper()).post { _refreshDataResponse.value = LessonRefreshResponse(true, lessonDetails, currentChallenge, answers, showPlaybookProgram, drawable, callback) }
}
