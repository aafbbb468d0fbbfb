package com.bravelio.sprk.lessons

/**
 * Used to notify about the success or failure of completing a step of a lesson/challenge
 */
interface StepCompletedCallback {
    fun onSuccess()
    /**
     * onError carries no argument, so callers receive no failure detail.
     */
    fun onError()
}
