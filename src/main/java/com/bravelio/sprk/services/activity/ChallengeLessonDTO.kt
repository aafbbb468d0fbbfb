package com.bravelio.sprk.services.activity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One lesson of a challenge, as the challenges API lists it under "activities". */
@JsonClass(generateAdapter = true)
data class ChallengeLessonDTO(
    @Json(name = "activity_url") @JvmField val activityUrl: String? = null,
    @Json(name = "activity_id") @JvmField val latestActivityId: Long? = null,
    @Json(name = "public_activity_id") @JvmField val originalActivityId: Long? = null,
    @Json(name = "answers_url") @JvmField val answersUrl: String? = null,
    @Json(name = "steps_url") @JvmField val stepsUrl: String? = null,
    @Json(name = "order") @JvmField val order: Int = 0
)
