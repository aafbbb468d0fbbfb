package com.bravelio.sprk.dataaccess.activities

import com.bravelio.sprk.model.EduTag

/**
 * The standard's abbreviation becomes the tag title.
 */
fun EduStandardEntity.asDomain(): EduTag =
    EduTag(id = this.id, title = this.abbreviation)

fun List<EduStandardEntity>.asDomain(): List<EduTag> =
    flatMap { listOf(it.asDomain()) }
