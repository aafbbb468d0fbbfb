package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ImageRenditions
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** A challenge as the challenges API returns it; "id" is the server's id, "local_id" the app's. */
@JsonClass(generateAdapter = true)
data class ChallengeDTO(
    @Json(name = "local_id") @JvmField val id: Long? = null,
    @JvmField val answersUrl: String? = null,
    @JvmField val approved: Date? = null,
    @JvmField val attachedProgramIdentifier: String? = null,
    @Json(name = "id") @JvmField val remoteId: Long? = null,
    @JvmField val description: String? = null,
    @JvmField val largeImageHeight: Int? = null,
    @JvmField val largeImageUrl: String? = null,
    @JvmField val largeImageWidth: Int? = null,
    @JvmField val latestActivityId: Long? = null,
    @Json(name = "like_count") @JvmField val likeCount: Int? = null,
    @JvmField val modified: Date? = null,
    @JvmField val name: String? = null,
    @JvmField val originalActivityId: Long? = null,
    @JvmField val progression: Int? = null,
    @JvmField val regularImageHeight: Int? = null,
    @Json(name = "image") @JvmField val regularImageUrl: String? = null,
    @JvmField val regularImageWidth: Int? = null,
    @Json(name = "is_myself") @JvmField val isSelfAssigned: Boolean? = null,
    @JvmField val smallImageHeight: Int? = null,
    @JvmField val smallImageUrl: String? = null,
    @JvmField val smallImageWidth: Int? = null,
    @JvmField val started: Date? = null,
    @JvmField val status: Challenge.Status? = null,
    @JvmField val thumbnailImageHeight: Int? = null,
    @Json(name = "thumbnail") @JvmField val thumbnailImageUrl: String? = null,
    @JvmField val thumbnailImageWidth: Int? = null,
    @JvmField val images: List<ImageRenditions>? = null,
    @Json(name = "activities") @JvmField val challengeLessons: List<ChallengeLessonDTO>? = null
)
