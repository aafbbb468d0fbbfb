package com.bravelio.sprk.model.lesson

import com.bravelio.sprk.model.Image

/**
 * Lesson identity and image; here getCwistId is non-null.
 */
interface LessonDetail {
    fun getId(): Long
    fun getRegularImage(): Image?
    fun getCwistId(): String
}
