/*
 * Maps ChallengeDTO objects from the service into Challenge models, one at a time or a whole list.
 * Most fields are copied under the same name; remoteId becomes cwistId and name becomes rawName. A
 * null isSelfAssigned defaults to false, and every mapped challenge is marked SyncState.SYNCED.
 * Challenge lessons go through the ChallengeLessonDTO asModel converter when present and stay null
 * otherwise.
 */
@file:JvmName("ChallengeDTOKt")

package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.SyncState

/**
 * The DTO's id is copied as is, with no fallback to 0 as in the activity mappers.
 */
@JvmName("asEntity")
fun ChallengeDTO.asEntity(): Challenge =
        Challenge(
                id = this.id,
                answersUrl = this.answersUrl,
                approved = this.approved,
                attachedProgramIdentifier = this.attachedProgramIdentifier,
                cwistId = this.remoteId,
                description = this.description,
                largeImageHeight = this.largeImageHeight,
                largeImageUrl = this.largeImageUrl,
                largeImageWidth = this.largeImageWidth,
                latestActivityId = this.latestActivityId,
                likeCount = this.likeCount,
                modified = this.modified,
                rawName = this.name,
                originalActivityId = this.originalActivityId,
                progression = this.progression,
                regularImageHeight = this.regularImageHeight,
                regularImageUrl = this.regularImageUrl,
                regularImageWidth = this.regularImageWidth,
                isSelfAssigned = this.isSelfAssigned ?: false,
                smallImageHeight = this.smallImageHeight,
                smallImageUrl = this.smallImageUrl,
                smallImageWidth = this.smallImageWidth,
                started = this.started,
                status = this.status,
                thumbnailImageHeight = this.thumbnailImageHeight,
                thumbnailImageUrl = this.thumbnailImageUrl,
                thumbnailImageWidth = this.thumbnailImageWidth,
                syncState = SyncState.SYNCED,
                images = this.images,
                challengeLessons = this.challengeLessons?.asModel()
        )

/**
 * Keeps order and size, so an empty list maps to an empty list. Both functions share the JvmName
 * asEntity; the JVM tells them apart by parameter type.
 */
@JvmName("asEntity")
fun List<ChallengeDTO>.asEntity(): List<Challenge> = map { it.asEntity() }
