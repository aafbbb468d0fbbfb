package unnamed

/**
 * Wire names differ from property names: "activity_id" maps to latestActivityId and
 * "public_activity_id" to originalActivityId.
 */
data class ChallengeLesson(
    @field:WireName("activity_url")
    var activityUrl: String? = null,

    @field:WireName("activity_id")
    var latestActivityId: Long? = null,

    @field:WireName("public_activity_id")
    var originalActivityId: Long? = null,

    @field:WireName("answers_url")
    var answersUrl: String? = null,

    var order: Int = 0,

    @field:WireName("steps_url")
    var stepsUrl: String? = null
) {
    fun lessonAnswersUrl(): String? = answersUrl

    fun lessonLatestActivityId(): Long? = latestActivityId

    fun lessonOriginalActivityId(): Long? = originalActivityId
}
