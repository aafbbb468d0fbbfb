/*
 * Holds one challenge lesson read by Gson. The SerializedName keys map JSON fields to properties,
 * order is matched by its own name, and the three accessors return the stored values unchanged.
 */
package unnamed

import com.google.gson.annotations.SerializedName


data class ChallengeLesson(
    @field:SerializedName("activity_url")
    var activityUrl: String? = null,

    @field:SerializedName("activity_id")
    var latestActivityId: Long? = null,

    @field:SerializedName("public_activity_id")
    var originalActivityId: Long? = null,

    @field:SerializedName("answers_url")
    var answersUrl: String? = null,

    var order: Int = 0,

    @field:SerializedName("steps_url")
    var stepsUrl: String? = null
) {
    fun lessonAnswersUrl(): String? = answersUrl

    fun lessonLatestActivityId(): Long? = latestActivityId

    fun lessonOriginalActivityId(): Long? = originalActivityId
}
