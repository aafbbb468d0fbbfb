/*
 * Holds the outcome of a lesson fetch: lesson ids on success, error code and message otherwise.
 */
package com.bravelio.sprk.model

data class FetchLessonResponse(val success: Boolean, val originalLessonId: Long, val latestLessonId: Long,
                               val challengeCwistId: Long, val errorCode: Int, val errorMessage: String?)
