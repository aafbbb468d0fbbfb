/*
 * Carries two immutable integers, completion and stepCount, as one value compared by content.
 */
package com.bravelio.sprk.model

data class ChallengeProgressResult(val completion: Int, val stepCount: Int)
