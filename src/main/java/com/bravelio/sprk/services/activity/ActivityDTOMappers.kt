/*
 * Converts an ActivityDTO into either the full Lesson domain model or the slimmer LessonEntity
 * row. Both choose the id the same way: localId when present, else platformId, else 0. asDomain
 * copies nearly every field, passing robots, steps and defaultProgram through their own converters
 * and copying jurisdictions into a mutable list. asLessonEntity keeps only summary fields, turning
 * the grade bounds into strings and taking image URLs from the first image only. The file-level
 * JvmName exposes these functions to Java as the ActivityDTOKt class.
 */
@file:JvmName("ActivityDTOKt")

package com.bravelio.sprk.services.activity

import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.model.asGson
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.services.program.asEntity

/**
 * Nested conversions run only on non-null sources, so null robots, steps or defaultProgram stay
 * null. Id example: localId null and platformId 42 gives 42; both null gives 0.
 */
@JvmName("asDomain")
fun ActivityDTO.asDomain(): Lesson =
    Lesson(
            id = localId ?: platformId ?: 0,
            _name = name,
            _description = description,
            createdDate = createdDate,
            modifiedDate = modifiedDate,
            _minimumGrade = minimumGrade,
            _maximumGrade = maximumGrade,
            _isFeatured = isFeatured,
            _images = images,
            url = url,
            _isFavourite = isFavourite,
            thingsYouNeed = thingsYouNeed,
            _robots = robots?.asGson(),
            _score = score,
            _likeCount = likeCount,
            _steps = steps?.asDomain(),
            _isFlagged = isFlagged,
            duration = duration,
            _themeTags = themeTags,
            _classTags = classTags,
            _subjectTags = subjectTags,
            defaultProgram = defaultProgram?.asEntity(),
            latestPublicId = latestPublicId,
            _jurisdictions = jurisdictions?.toMutableList(),
            language = language,
            _ownerName = ownerName,
            userImageUrl = userImageUrl,
            canBeShared = canBeShared,
            _paidContent = paidContent,
            _paidContentPurchased = paidContentPurchased
    )


/**
 * With a null or empty images list, both image and thumbnail become null. author comes from
 * ownerName, and tags only from themeTags; class and subject tags are not stored in this row.
 */
@JvmName("asLessonEntity")
fun ActivityDTO.asLessonEntity(): LessonEntity {
    // lesson_id (the row key) is always 0 here; the DTO's id goes into id, with the same
    // platformId and 0 fallback.
    return LessonEntity(
                lesson_id = 0,
                id = this.localId ?: this.platformId ?: 0,
                name = this.name,
                description = this.description,
                createdDate = this.createdDate,
                modifiedDate = this.modifiedDate,
                minimumGrade = this.minimumGrade.toString(),
                maximumGrade = this.maximumGrade.toString(),
                isFeatured = this.isFeatured,
                image = this.images?.firstOrNull()?.regular?.url,
                thumbnail = this.images?.firstOrNull()?.thumbnail?.url,
                url = this.url,
                likeCount = this.likeCount,
                paidContent = this.paidContent,
                author = this.ownerName,
                tags=this.themeTags
        )
}
