/*
 * Exposes a hint and a description text for one step.
 */
package com.bravelio.sprk.lessons

interface StepDescriptionItem {
    val hint: String
    val stepDescription: String
}
