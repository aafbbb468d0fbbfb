/*
 * Carries status, progress and challenge ids, with an error message that may be null.
 */
package com.bravelio.sprk.model

data class StepUploadResponse(
    val status: Int,
    val challengeId: Long,
    val challengeCwistId: Long,
    val challengeCreated: Boolean,
    val progress: Int,
    val errorMessage: String?
)
