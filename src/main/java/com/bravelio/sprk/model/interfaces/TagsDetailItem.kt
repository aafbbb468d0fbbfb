/*
 * Supplies a grade range, a duration and three tag lists; each list and each element may be null.
 */
package com.bravelio.sprk.model.interfaces

import com.bravelio.sprk.model.Duration
import com.bravelio.sprk.model.Tag

interface TagsDetailItem {
    fun getMinimumGrade(): Int
    fun getMaximumGrade(): Int
    fun getDuration(): Duration
    fun getThemeTags(): List<Tag?>?
    fun getClassTags(): List<Tag?>?
    fun getSubjectTags(): List<Tag?>?
}
