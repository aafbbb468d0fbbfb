/*
 * Holds one challenge lesson read from JSON by Gson; missing keys leave fields null, or zero for
 * order.
 */
package com.bravelio.sprk.model

import com.google.gson.annotations.SerializedName

/**
 * Key activity_id fills latestActivityId and public_activity_id fills originalActivityId.
 */
data class ChallengeLesson(
    @SerializedName("activity_url")
    var activityUrl: String? = null,

    @SerializedName("activity_id")
    var latestActivityId: Long? = null,

    @SerializedName("public_activity_id")
    var originalActivityId: Long? = null,

    @SerializedName("answers_url")
    var answersUrl: String? = null,

    var order: Int = 0,

    @SerializedName("steps_url")
    var stepsUrl: String? = null
)
