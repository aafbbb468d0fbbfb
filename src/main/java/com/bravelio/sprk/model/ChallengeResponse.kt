/*
 * Bundles a success flag, optional challenge, createProgram flag and error message defaulting to
 * null.
 */
package com.bravelio.sprk.model

data class ChallengeResponse(
    val success: Boolean,
    val challenge: Challenge?,
    val createProgram: Boolean,
    val errorMessage: String? = null
)
