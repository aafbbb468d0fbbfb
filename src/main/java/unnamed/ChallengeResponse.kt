/*
 * Bundles a challenge result with its success flag, program flag and optional error.
 */
package unnamed

import com.bravelio.sprk.model.Challenge

data class ChallengeResponse(
    val success: Boolean,
    val challenge: Challenge?,
    val createProgram: Boolean,
    val errorMessage: String? = null
)
