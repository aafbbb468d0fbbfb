/*
 * Value holder for a response code, two lesson ids, a challenge id, a message and an error code.
 */
package com.bravelio.sprk.lessons.models

data class PrepareLessonDetailsResponse(
    val responseCode: Int,
    val originalLessonId: Long,
    val latestLessonId: Long,
    val challengeId: Long,
    val message: String,
    val errorCode: Int
)
