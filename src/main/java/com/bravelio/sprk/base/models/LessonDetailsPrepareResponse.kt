/*
 * Immutable value holding three Long ids for an original lesson, a latest lesson and a challenge.
 */
package com.bravelio.sprk.base.models

data class LessonDetailsPrepareResponse(
        val originalLessonId: Long,
        val latestLessonId: Long,
        val challengeId: Long
)
