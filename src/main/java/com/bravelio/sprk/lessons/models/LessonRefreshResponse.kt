package com.bravelio.sprk.lessons.models

import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.lesson.Lesson

/**
 * Data class to hold information regarding the update
 */
data class LessonRefreshResponse(
    val success: Boolean,
    var updatedLesson: Lesson?,
    var updatedChallenge: Challenge?,
    var updatedChallengeAnswers: List<ChallengeAnswer>?,
    var updatedIsChallengeStarted: Boolean?,
    var updatedAttachedProgramButtonImageResId: Int?,
    val callback: (() -> Unit)?
)
