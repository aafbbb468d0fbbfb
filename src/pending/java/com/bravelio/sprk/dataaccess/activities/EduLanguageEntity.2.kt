package com.bravelio.sprk.dataaccess.activities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An eduLanguageId of 0 makes Room assign a new key.
 */
@Entity(tableName = "edu_language")
data class EduLanguageEntity(@PrimaryKey(autoGenerate = true) var eduLanguageId: Long,
                             var name: String,
                             var value: Int)
