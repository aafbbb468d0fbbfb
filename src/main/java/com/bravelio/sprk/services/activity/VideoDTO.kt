/*
 * Moshi reads the preview and youtube_id keys into VideoDTO, and asDomain copies both, nulls
 * included, into a Step.Video, one per element for lists.
 */
package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.lesson.Step
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

fun VideoDTO.asDomain(): Step.Video{
    return Step.Video(
        this.preview,
        this.youTubeId
    )
}

fun List<VideoDTO>.asDomain() = this.map { it.asDomain() }

@JsonClass(generateAdapter = true)
data class VideoDTO(
    @Json(name = "preview") @JvmField val preview: String? = null,
    @Json(name = "youtube_id") @JvmField val youTubeId: String? = null
)
