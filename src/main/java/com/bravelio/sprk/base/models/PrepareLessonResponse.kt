/*
 * Result of preparing a lesson; ids, message and error code default when unset.
 */
package com.bravelio.sprk.base.models

data class PrepareLessonResponse(
    val success: Boolean,
    val originalLessonId: Long = 0,
    val latestLessonId: Long = 0,
    val challengeId: Long = 0,
    val message: String = "",
    val errorCode: Int = 0
)
