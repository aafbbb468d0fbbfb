/*
 * Pairs a lesson with a success flag; the lesson is never null.
 */
package com.bravelio.sprk.lessons.serverresponses

import com.bravelio.sprk.model.lesson.Lesson

data class LessonUpdateResponse(
    val lesson: Lesson,
    val success: Boolean
)
