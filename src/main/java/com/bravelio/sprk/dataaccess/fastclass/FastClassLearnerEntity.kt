package com.bravelio.sprk.dataaccess.fastclass

import androidx.room.Entity

/**
 * A learner is keyed by class code, first name and initial, the names the learner logs in with, so
 * a class holds all its learners.
 */
@Entity(tableName = "fastclasslearner", primaryKeys = ["class_code", "first_name", "initial"])
data class FastClassLearnerEntity(val class_code: String, val first_name: String, val initial: String, val avatar: String)
