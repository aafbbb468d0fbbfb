package com.bravelio.sprk.model

import unnamed.Learner

/** The student row of an assignment (the app calls it AssignmentStudent; its JSON class is Learner). */
typealias AssignmentStudent = Learner

/** A lesson that a teacher assigned, with the classes it went to and their students' progress. */
data class Assignment(
    val id: Long = 0,
    val classes: List<AssignmentClass>? = null
)

data class AssignmentClass(
    val id: Long = 0,
    val name: String? = null,
    val students: List<Learner>? = null
)
