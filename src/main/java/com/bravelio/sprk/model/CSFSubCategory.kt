package com.bravelio.sprk.model

import com.bravelio.sprk.dataaccess.activities.LessonEntity

/** One sub-category of a CS Fundamentals category: its title and the lessons tagged with it. */
data class CSFSubCategory(val csfSubItemTitle: String, val lessons: List<LessonEntity>)
