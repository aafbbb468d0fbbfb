package com.bravelio.sprk.dataaccess.fastclass

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * class_code is the primary key, so each code holds at most one learner row.
 */
@Entity(tableName = "fastclasslearner")
data class FastClassLearnerEntity(@PrimaryKey val class_code: String, val first_name: String, val initial: String, val avatar: String)
