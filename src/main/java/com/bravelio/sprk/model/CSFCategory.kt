package com.bravelio.sprk.model

/** One CS Fundamentals category row: its title and its sub-categories. */
data class CSFCategory(val csfItemTitle: String, val subItems: List<CSFSubCategory>)
