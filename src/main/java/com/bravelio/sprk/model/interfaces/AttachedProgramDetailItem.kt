/*
 * Read-only contract describing a lesson and its default program, with hasDefaultProgram reporting
 * whether one is present.
 */
package com.bravelio.sprk.model.interfaces

import com.bravelio.sprk.model.Content
import java.util.Date

interface AttachedProgramDetailItem {
    fun getLessonName(): String
    fun hasDefaultProgram(): Boolean
    fun getDefaultProgramName(): String
    fun getDefaultProgramStatus(): Content.Status
    /**
     * Only the id and the modified date may be null; the other program getters always return
     * values.
     */
    fun getDefaultProgramId(): Long?
    fun getDefaultProgramFileUrl(): String
    fun getDefaultProgramImageUrl(): String
    fun getDefaultProgramCardCanvasIconResId(): Int
    fun getDefaultProgramViewCanvasIconResId(): Int
    fun getDefaultProgramModifiedDate(): Date?
}
