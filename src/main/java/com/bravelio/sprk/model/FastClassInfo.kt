/*
 * Groups a fast class's id, class code, name and its learners.
 */
package com.bravelio.sprk.model

data class FastClassInfo(val id: Long, val classCode: String, val name: String, val learners: List<FastClassLearner>)
