package unnamed

import java.util.Date

/**
 * The JSON "id" maps to cwistId, not id. challengeId has no JsonName.
 */
data class ChallengeAnswer(
    @JsonName("local_id")
    var id: Long = 0,

    @JsonName("answer")
    var answer: String? = null,

    var challengeId: Long? = null,

    @JsonName("id")
    var cwistId: Long? = null,

    @JsonName("order")
    var sortOrder: Int? = 0,

    @JsonName("timestamp")
    var timestamp: Date? = null,
)
