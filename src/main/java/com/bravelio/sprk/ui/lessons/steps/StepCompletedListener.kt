/*
 * Declares the callbacks a step row uses to report a completed step, with overloads for a checked
 * state, a text answer or a media Uri, each paired with a StepCompletedCallback. It also declares
 * a callback to remove a media answer.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.net.Uri

import com.bravelio.sprk.lessons.StepCompletedCallback
import com.bravelio.sprk.model.lesson.Step

interface StepCompletedListener {
    fun onStepCompleted(step: Step, checked: Boolean, startActivity: Boolean, callback: StepCompletedCallback)
    fun onStepCompleted(step: Step, answer: String, startActivity: Boolean, isMultipleChoice: Boolean = false, callback: StepCompletedCallback)
    fun onStepCompleted(step: Step, mediaUri: Uri, startActivity: Boolean, callback: StepCompletedCallback)
    fun removeMediaAnswer(step: Step)
}
