/*
 * Room row for an education standard, mapped to a domain tag that keeps only id and abbreviation.
 */
package com.bravelio.sprk.dataaccess.activities

import com.bravelio.sprk.model.EduTag
import androidx.room.Entity
import androidx.room.PrimaryKey

fun EduStandardEntity.asDomain(): EduTag =
    EduTag(id = this.id, name = this.abbreviation)

fun List<EduStandardEntity>.asDomain(): List<EduTag> =
    flatMap { listOf(it.asDomain()) }

/**
 * eduStandardId is the local generated key; id is a separate value that becomes the tag id.
 */
@Entity(tableName = "EDU_STANDARDS")
data class EduStandardEntity(@PrimaryKey(autoGenerate = true) var eduStandardId: Long,
                             var id: Int,
                             var abbreviation: String,
                             var title: String?,
                             var urlApi: String?,
                             var educationLevels: List<String>?,
                             var standardSetCategories: List<String>?)
