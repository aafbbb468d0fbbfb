/*
 * Immutable result of loading challenge data: a success flag plus two lessons, a challenge list
 * and a padding resource id, each of which may be null.
 */
package com.bravelio.sprk.base.models

import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.lesson.Lesson

data class LoadChallengeDataResponse(
        val success: Boolean,
        val latestLesson: Lesson?,
        val originalLesson: Lesson?,
        val challenges: List<Challenge>?,
        val finalPaddingResId: Int?
)
