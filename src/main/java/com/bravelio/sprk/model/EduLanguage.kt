/*
 * Extension functions convert EduLanguage values into stored entities or tags, with list versions
 * mapping each element in order.
 */
package com.bravelio.sprk.model

import com.bravelio.sprk.dataaccess.activities.EduLanguageEntity

fun EduLanguage.asEntity(): EduLanguageEntity = EduLanguageEntity(0L, name, value)

fun List<EduLanguage>.asEntity(): List<EduLanguageEntity> =
    this.map {
        it.asEntity()
    }

/**
 * EduTag takes value before name, the reverse of the entity's argument order.
 */
fun EduLanguage.asEduTag(): EduTag = EduTag(value, name)

fun List<EduLanguage>.asEduTag(): List<EduTag> = this.map { it.asEduTag() }
