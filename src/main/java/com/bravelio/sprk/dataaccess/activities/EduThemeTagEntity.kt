/*
 * Room row for a theme tag, mapped to a domain tag of id, title and slug.
 */
package com.bravelio.sprk.dataaccess.activities

import com.bravelio.sprk.model.EduTag
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null title or slug becomes an empty string; isPublic and url are not carried over.
 */
fun EduThemeTagEntity.asDomain(): EduTag =
    EduTag(id = this.id, name = this.title.orEmpty(), slug = this.slug.orEmpty())

fun List<EduThemeTagEntity>.asDomain(): List<EduTag> =
    flatMap { listOf(it.asDomain()) }

@Entity(tableName = "EDU_THEME_TAGS")
data class EduThemeTagEntity(@PrimaryKey(autoGenerate = true) var eduThemeTagId: Long,
                             var id: Int,
                             var isPublic: Boolean,
                             var slug: String?,
                             var title: String?,
                             var url: String?)
