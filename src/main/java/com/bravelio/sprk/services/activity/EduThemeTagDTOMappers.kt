/*
 * Maps EduThemeTagDTO into EduThemeTagEntity rows, one at a time or a list in order, copying
 * fields unchanged.
 */
@file:JvmName("EduThemeTagDTOKt")

package com.bravelio.sprk.services.activity

import com.bravelio.sprk.dataaccess.activities.EduThemeTagEntity

/**
 * Every entity starts with eduThemeTagId 0, while the DTO's id goes into id.
 */
@JvmName("asEntity")
fun EduThemeTagDTO.asEntity(): EduThemeTagEntity =
        EduThemeTagEntity(
                eduThemeTagId = 0,
                id = this.id,
                isPublic = this.isPublic,
                slug = this.slug,
                title = this.title,
                url = this.url
        )

@JvmName("asEntity")
fun List<EduThemeTagDTO>.asEntity(): List<EduThemeTagEntity> = map { it.asEntity() }
