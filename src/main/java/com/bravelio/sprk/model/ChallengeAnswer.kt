package com.bravelio.sprk.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * The JSON "id" maps to cwistId, not id. challengeId has no SerializedName.
 */
data class ChallengeAnswer(
    @SerializedName("local_id")
    var id: Long = 0,

    @SerializedName("answer")
    var answer: String? = null,

    var challengeId: Long? = null,

    @SerializedName("id")
    var cwistId: Long? = null,

    @SerializedName("order")
    var sortOrder: Int? = 0,

    @SerializedName("timestamp")
    var timestamp: Date? = null,
)
