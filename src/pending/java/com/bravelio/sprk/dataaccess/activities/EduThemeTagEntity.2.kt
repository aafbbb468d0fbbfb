package com.bravelio.sprk.dataaccess.activities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With eduThemeTagId 0 Room assigns a new key, so rows repeating an id are all kept.
 */
@Entity(tableName = "edu_theme_tag")
data class EduThemeTagEntity(@PrimaryKey(autoGenerate = true) var eduThemeTagId: Long,
                             var id: Int,
                             var isPublic: Boolean,
                             var slug: String?,
                             var title: String?,
                             var url: String?)
