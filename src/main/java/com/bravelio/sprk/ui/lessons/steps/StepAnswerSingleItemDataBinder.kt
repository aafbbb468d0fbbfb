/*
 * Base binder for one lesson step's answer row. It holds the current step and a completion
 * listener, and passes answers (a checked state, text or a media URI) to that listener together
 * with the step. It binds an answer item only when the step's declared answer type matches the
 * subclass's own type. Clearing a text answer or removing media asks the user to confirm in a
 * modal first.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.detailrows.SingleItemDataBinder
import com.bravelio.sprk.lessons.StepCompletedCallback
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.widget.AlertModal

abstract class StepAnswerSingleItemDataBinder<VH : RecyclerView.ViewHolder>(adapter: DataBindAdapter) : SingleItemDataBinder<ChallengeAnswer, VH>(adapter) {

    /**
     * Assigning a step notifies the adapter so the row is rebound against it.
     */
    var step: Step? = null
        set(value) {
            field = value
            notifyBinderDataSetChanged()
        }

    var completedListener: StepCompletedListener? = null

    abstract fun getAnswerType(): AnswerType

    /**
     * Returns without effect when either step or completedListener is null, so answers sent before
     * both are set are dropped.
     */
    fun submitAnswer(checked: Boolean, callback: StepCompletedCallback, startActivity: Boolean = false) {
        val mStep = step ?: return
        val listener = completedListener ?: return
        listener.onStepCompleted(mStep, checked, startActivity, callback)
    }

    /**
     * A non-empty answer is forwarded at once with the caller's startActivity. An empty one is
     * sent only after the user confirms the warning modal, and that path always passes false for
     * startActivity.
     */
    fun submitAnswer(c: Context, fm: FragmentManager, textAnswer: String, callback: StepCompletedCallback, startActivity: Boolean = false) {
        val listener = completedListener ?: return
        val mStep = step ?: return
        if (TextUtils.isEmpty(textAnswer)) {
            AlertModal.Builder(c)
                .setTitle(AppResources.string.warning)
                .setBody(AppResources.string.submitting_an_empty_answer_will_remove)
                .setPositiveButtonText(AppResources.string.continue_str)
                .setNegativeButtonText(AppResources.string.cancel)
                .withDestructivePositiveButton(true)
                .setPositiveActionListener { listener.onStepCompleted(mStep, textAnswer, false, false, callback) }
                .show(fm)
        } else {
            listener.onStepCompleted(mStep, textAnswer, startActivity, false, callback)
        }
    }

    /**
     * Same null rule as the other overloads: no step or no listener means nothing is sent.
     */
    fun submitAnswer(mediaUri: Uri, callback: StepCompletedCallback, startActivity: Boolean = false) {
        val mStep = step ?: return
        val listener = completedListener ?: return
        listener.onStepCompleted(mStep, mediaUri, startActivity, callback)
    }

    /**
     * Only the step is required up front. The listener is read when the positive button is
     * pressed, so if it is null by then the removal does nothing.
     */
    fun removeMediaAnswer(c: Context, fm: FragmentManager) {
        val mStep = step ?: return
        AlertModal.Builder(c)
            .setTitle(AppResources.string.warning)
            .setBody(AppResources.string.are_you_sure_remove_this_photo)
            .setPositiveButtonText(AppResources.string.remove)
            .setNegativeButtonText(AppResources.string.cancel)
            .withDestructivePositiveButton(true)
            .setPositiveActionListener { completedListener?.removeMediaAnswer(mStep) }
            .show(fm)
    }

    /**
     * When the step or its answer is missing, an empty string is parsed instead. If the parsed
     * type differs from getAnswerType(), super.setItem is skipped, so this binder keeps whatever
     * item it had.
     */
    override fun setItem(item: ChallengeAnswer) {
        val stepAnswerType = AnswerType.fromString(step?.getAnswer()?.getAnswerType() ?: "")
        val selfAnswerType = getAnswerType()
        if (stepAnswerType == selfAnswerType) {
            super.setItem(item)
        }
    }
}
