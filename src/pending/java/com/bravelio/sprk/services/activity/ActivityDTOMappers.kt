@file:JvmName("ActivityDTOKt")

package com.bravelio.sprk.services.activity

import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.model.asGson
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.services.program.asEntity

/**
 * id falls back to platformId, then to 0 if both are null. A null robots, steps or defaultProgram
 * stays null instead of becoming empty.
 */
@JvmName("asDomain")
fun ActivityDTO.asDomain(): Lesson =
    Lesson(
            id = localId ?: platformId ?: 0,
            name = name,
            description = description,
            createdDate = createdDate,
            modifiedDate = modifiedDate,
            minimumGrade = minimumGrade,
            maximumGrade = maximumGrade,
            featured = isFeatured,
            images = images,
            url = url,
            purchased = isFeatured,
            thingsYouNeed = thingsYouNeed,
            robots = robots?.asGson(),
            score = score,
            likeCount = likeCount,
            steps = steps?.asDomain(),
            isFlagged = isFlagged,
            duration = duration,
            themeTags = themeTags,
            classTags = classTags,
            subjectTags = subjectTags,
            defaultProgram = defaultProgram?.asEntity(),
            latestActivityId = latestPublicId,
            jurisdictions = jurisdictions,
            language = language,
            ownerName = ownerName,
            owner_image_url = userImageUrl,
            canBeShared = canBeShared,
            isPaidContent = paidContent,
            isPurchased = paidContentPurchased
    )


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
