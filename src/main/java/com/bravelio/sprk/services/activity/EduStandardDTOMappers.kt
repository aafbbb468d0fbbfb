/*
 * Maps EduStandardDTO into EduStandardEntity rows, one at a time or a list in order. Fields are
 * copied under the same names, and only eduStandardId is set by the mapper itself.
 */
@file:JvmName("EduStandardDTOKt")

package com.bravelio.sprk.services.activity

import com.bravelio.sprk.dataaccess.activities.EduStandardEntity

/**
 * Every entity starts with eduStandardId 0; the DTO's own id is kept separately in id.
 */
@JvmName("asEntity")
fun EduStandardDTO.asEntity(): EduStandardEntity =
        EduStandardEntity(
                eduStandardId = 0,
                id = this.id,
                abbreviation = this.abbreviation,
                title = this.title,
                urlApi = this.urlApi,
                educationLevels = this.educationLevels,
                standardSetCategories = this.standardSetCategories
        )

@JvmName("asEntity")
fun List<EduStandardDTO>.asEntity(): List<EduStandardEntity> = map { it.asEntity() }
