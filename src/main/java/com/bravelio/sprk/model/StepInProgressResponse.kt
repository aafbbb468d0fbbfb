/*
 * Whether a step is in progress and whether it shows a progress indicator.
 */
package com.bravelio.sprk.model

data class StepInProgressResponse(val inProgress: Boolean, val hasProgressIndicator: Boolean)
