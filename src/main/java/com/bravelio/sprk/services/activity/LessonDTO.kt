/*
 * Extension functions turn a LessonDTO, or a list of them, into GettingStartedEntity or
 * LessonEntity objects, copying the same sixteen constructor arguments in the same order into
 * either type.
 */
package com.bravelio.sprk.services.activity

import com.bravelio.sprk.dataaccess.activities.GettingStartedEntity
import com.bravelio.sprk.dataaccess.activities.LessonEntity

/**
 * Passes 0L as the first argument and 0 when id is null, so a DTO without an id still maps; every
 * other field is copied unchanged.
 */
fun LessonDTO.asGettingStartedEntity() : GettingStartedEntity {
    return GettingStartedEntity(
        0L,
        this.id ?: 0,
        this.name,
        this.description,
        this.createdDate,
        this.modifiedDate,
        this.minimumGrade,
        this.maximumGrade,
        this.author,
        this.isFeatured,
        this.likeCount,
        this.image,
        this.thumbnail,
        this.url,
        this.tags,
        this.paidContent
    )
}

/**
 * Uses the same argument order as asGettingStartedEntity, so a field added to one mapping should
 * be added to the other.
 */
fun LessonDTO.asLessonEntity() : LessonEntity {
    return LessonEntity(
        0L,
        this.id ?: 0,
        this.name,
        this.description,
        this.createdDate,
        this.modifiedDate,
        this.minimumGrade,
        this.maximumGrade,
        this.author,
        this.isFeatured,
        this.likeCount,
        this.image,
        this.thumbnail,
        this.url,
        this.tags,
        this.paidContent
    )
}

/**
 * Maps each element in order; an empty list gives an empty list.
 */
fun List<LessonDTO>.asLessonEntity() = this.map { it.asLessonEntity() }
fun List<LessonDTO>.asGettingStartedEntity() = this.map { it.asGettingStartedEntity() }
