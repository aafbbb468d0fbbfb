package com.bravelio.sprk.dataaccess.activities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only eduStandardId decides REPLACE conflicts, so rows with equal id but key 0 are all kept.
 */
@Entity(tableName = "edu_standard")
data class EduStandardEntity(@PrimaryKey(autoGenerate = true) var eduStandardId: Long,
                             var id: Int,
                             var abbreviation: String,
                             var title: String?,
                             var urlApi: String?,
                             var educationLevels: List<String>?,
                             var standardSetCategories: List<String>?)
