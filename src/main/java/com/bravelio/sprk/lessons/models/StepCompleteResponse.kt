/*
 * Immutable step-completion result carrying a success flag, two challenge ids, creation and upload
 * flags, an optional callback and an optional message.
 */
package com.bravelio.sprk.lessons.models

import com.bravelio.sprk.lessons.StepCompletedCallback

data class StepCompleteResponse(
    val success: Boolean,
    val challengeId: Long,
    val challengeCwistId: Long,
    val newChallengeCreated: Boolean,
    val uploadComplete: Boolean,
    val callback: StepCompletedCallback?,
    val message: String?
)
