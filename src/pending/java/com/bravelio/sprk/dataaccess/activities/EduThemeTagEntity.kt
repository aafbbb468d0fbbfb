package com.bravelio.sprk.dataaccess.activities

import com.bravelio.sprk.model.EduTag

/**
 * A null title or slug becomes an empty string.
 */
fun EduThemeTagEntity.asDomain(): EduTag =
    EduTag(id = this.id, title = this.title.orEmpty(), slug = this.slug.orEmpty())

fun List<EduThemeTagEntity>.asDomain(): List<EduTag> =
    flatMap { listOf(it.asDomain()) }
