/*
 * Pairs a Challenge, which may be null, with a non-null originalLessonId.
 */
package com.bravelio.sprk.model

data class SyncChallengeResponse(
    val challengeResult: Challenge?,
    val originalLessonId: Long
)
