package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.lesson.Step

/**
 * Only preview and youTubeId carry over to the domain video.
 */
fun VideoDTO.asDomain(): Step.Video{
    return Step.Video(
        preview = this.preview,
        youTubeId = this.youTubeId
    )
}

fun List<VideoDTO>.asDomain() = this.map { it.asDomain() }
