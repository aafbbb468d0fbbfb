package com.bravelio.sprk.dataaccess.activities

import com.bravelio.sprk.model.EduLanguage

fun EduLanguageEntity.asDomain(): EduLanguage =
    EduLanguage(name = this.name, value = this.value)

/**
 * One domain item per entity, in the same order, as map would give.
 */
fun List<EduLanguageEntity>.asDomain(): List<EduLanguage> =
    flatMap { listOf(it.asDomain()) }
