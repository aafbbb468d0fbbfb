package com.bravelio.sprk.model

import com.google.gson.annotations.SerializedName
import unnamed.Learner

/** The student row of an assignment (the app calls it AssignmentStudent; its JSON class is Learner). */
typealias AssignmentStudent = Learner

/** A lesson that a teacher assigned, with the classes it went to and their students' progress. */
data class Assignment(
    val id: Long = 0,
    val classes: List<AssignmentClass>? = null,
    /** The assigned lesson (the assignment card shows its name; "view lesson" opens it). */
    @SerializedName("activity_id") val activityId: Long = 0,
    @SerializedName("activity_name") val activityName: String? = null
)

data class AssignmentClass(
    val id: Long = 0,
    val name: String? = null,
    val students: List<Learner>? = null
)
