/*
 * Binds each answer choice of a quiz step to a checkbox row in a RecyclerView adapter, and turns
 * checkbox changes into confirmation dialogs and step-completion calls. Setting step or answer
 * rebinds every row. bindViewHolder reads the choice at its position, checks the row when it
 * matches the stored answer, and picks a drawable by whether that choice is correct. Each checkbox
 * change goes through dispatchCheckedChanged. It reverts the box when offline, shows a result
 * dialog when a box is checked, and asks before clearing the answer when a box is unchecked.
 * Whenever code sets isChecked itself, it first detaches the listener and then attaches a fresh
 * one, so the change does not re-enter the dispatcher.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.view.LayoutInflater
import com.bravelio.sprk.util.isDataAvailable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R
import com.bravelio.sprk.lessons.StepCompletedCallback
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.ui.adapters.DataBinder
import com.bravelio.sprk.widget.AlertModal

class QuizOptionDetailBinder(
    adapter: DataBindAdapter,
    private val fragmentManager: FragmentManager,
    private var isSignedIn: Boolean,
    internal val stepCollapseListener: () -> Unit
) : DataBinder<QuizOptionDetailBinder.ViewHolder>(adapter) {
    /**
     * Replacing the step rebinds every row, since both the choice list and the correct answer come
     * from it.
     */
    var step: Step? = null
        set(value) {
            field = value
            notifyBinderDataSetChanged()
        }

    /**
     * The stored answer decides which row is checked, so replacing it rebinds all rows.
     */
    var answer: ChallengeAnswer? = null
        set(value) {
            field = value
            notifyBinderDataSetChanged()
        }

    /**
     * Receives completion and removal reports from the dialogs; while it is null, confirming a
     * dialog does nothing.
     */
    var completedListener: StepCompletedListener? = null

    /**
     * Stores the flag and asks the adapter to rebind only the item at position 0.
     */
    fun setIsSignedIn(isSignedIn: Boolean) {
        this.isSignedIn = isSignedIn
        notifyBinderItemChanged(0)
    }

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.step_row_quiz_option, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        // A missing step, answer or choice list gives an empty label; position must lie within the
        // choice list, whose size getItemCount returns.
        val option = step?.getAnswer()?.getChoices()?.get(position) ?: ""

        viewHolder.option.text = option

        // Detaches the listener before isChecked is restored, so rebinding a recycled row does not
        // fire the listener bound for its previous choice and open a dialog.
        viewHolder.option.setOnCheckedChangeListener(null)

        // Stored answers may carry a "-wrong" marker; strip it before comparing with the choice
        val checkedOption = answer?.answer?.let {
            if (it.contains("-wrong")) it.replace("-wrong", "") else it
        }

        // Example: a stored answer of "B-wrong" becomes "B", so the row labelled B is checked and
        // every other row is unchecked.
        viewHolder.option.isChecked = checkedOption == option
        viewHolder.option.setOnCheckedChangeListener(setupCheckedChangeListener(option))

        // The correct choice gets the normal radio drawable and every other choice gets the
        // wrong-answer one, whatever is checked.
        val drawable = if (step?.getCorrectAnswer() == option) {
            ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.radio_button)
        } else {
            ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.radio_button_wrong)
        }
        viewHolder.option.buttonDrawable = drawable
        viewHolder.option.isEnabled = true
    }

    /**
     * One row per choice, and zero while no step or choice list is set.
     */
    override fun getItemCount(): Int {
        return step?.getAnswer()?.getChoices()?.size ?: 0
    }

    /**
     * Each listener carries its own choice string, so the dispatcher knows which option changed
     * without looking up the row position.
     */
    internal fun setupCheckedChangeListener(choice: String): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { checkBox, isChecked ->
            dispatchCheckedChanged(this, choice, checkBox, isChecked)
        }
    }

    /**
     * Holds the single checkbox that shows one choice.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var option: CheckBox = v.findViewById(R.id.quiz_option)
    }

    companion object {
        /**
         * Rebinds all rows after the cleared answer is saved, so every checkbox is redrawn from
         * the binder's current answer.
         */
        private fun notifyAnswerSaved(
            quizOptionDetailBinder: QuizOptionDetailBinder,
            it: ChallengeAnswer?
        ) {
            quizOptionDetailBinder.notifyBinderDataSetChanged()
        }

        /**
         * Runs after the checkbox has already toggled, so isChecked is the new state. Each branch
         * either keeps that state and reports it to completedListener, or puts the box back.
         */
        fun dispatchCheckedChanged(
            quizOptionDetailBinder: QuizOptionDetailBinder,
            choice: String,
            checkBox: CompoundButton,
            isChecked: Boolean
        ) {
            val online = checkBox.context.isDataAvailable()
            when {
                // Offline: flips the box back to its state before the tap, with the listener
                // detached so the revert is not dispatched again, then warns about the network.
                !online -> {
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = !isChecked
                    checkBox.setOnCheckedChangeListener(
                        quizOptionDetailBinder.setupCheckedChangeListener(
                            choice
                        )
                    )
                    AlertModal.Builder(checkBox.context)
                        .setTitle(R.string.no_internet_connection)
                        .setBody(R.string.error_no_network_try_again)
                        .show(quizOptionDetailBinder.fragmentManager)
                }
                // Newly checked: shows whether the choice is correct. Only confirming the dialog
                // sends the choice as the answer, with startActivity and isMultipleChoice both
                // true.
                isChecked -> {
                    val body =
                        if (quizOptionDetailBinder.step?.getCorrectAnswer() == choice) {
                            R.string.correct_answer
                        } else {
                            R.string.wrong_answer
                        }
                    AlertModal.Builder(checkBox.context)
                        .setTitle(R.string.your_result)
                        .setBody(body)
                        .setPositiveActionListener {
                            val listener = quizOptionDetailBinder.completedListener ?: return@setPositiveActionListener
                            val step = quizOptionDetailBinder.step ?: return@setPositiveActionListener
                            listener.onStepCompleted(
                                step, choice, true, true,
                                object : StepCompletedCallback {
                                    override fun onSuccess() {
                                        // The step collapses only when the saved choice was
                                        // correct; a wrong choice leaves the step open.
                                        if (quizOptionDetailBinder.step?.getCorrectAnswer() == choice) {
                                            quizOptionDetailBinder.stepCollapseListener()
                                        }
                                    }

                                    override fun onError() {
                                        // Reporting failed, so the box is unchecked again without
                                        // dispatching.
                                        checkBox.setOnCheckedChangeListener(null)
                                        checkBox.isChecked = false
                                        checkBox.setOnCheckedChangeListener(
                                            quizOptionDetailBinder.setupCheckedChangeListener(
                                                choice
                                            )
                                        )
                                    }
                                })
                        }
                        .show(quizOptionDetailBinder.fragmentManager)
                }
                else -> {
                    // Unchecked: asks before removing the answer. Confirming reports an empty
                    // answer with startActivity false.
                    AlertModal.Builder(checkBox.context)
                        .setTitle(R.string.warning)
                        .setBody(R.string.are_you_sure_you_want_to_remove_this_answer)
                        .setPositiveButtonText(R.string.continue_str)
                        .setNegativeButtonText(R.string.cancel)
                        .setPositiveActionListener {
                            val listener = quizOptionDetailBinder.completedListener ?: return@setPositiveActionListener
                            val step = quizOptionDetailBinder.step ?: return@setPositiveActionListener
                            listener.onStepCompleted(
                                step, "", false, true,
                                object : StepCompletedCallback {
                                    override fun onSuccess() {
                                        // On success the answer is cleared locally and written to
                                        // the database, and the rows are rebound once the save
                                        // reports back.
                                        quizOptionDetailBinder.answer?.answer = ""
                                        val answer = quizOptionDetailBinder.answer ?: return
                                        ContentManager.INSTANCE.saveToDb(answer) {
                                            notifyAnswerSaved(quizOptionDetailBinder, it)
                                        }
                                    }

                                    override fun onError() {
                                        // Removal failed, so the box is checked again without
                                        // dispatching.
                                        checkBox.setOnCheckedChangeListener(null)
                                        checkBox.isChecked = true
                                        checkBox.setOnCheckedChangeListener(
                                            quizOptionDetailBinder.setupCheckedChangeListener(
                                                choice
                                            )
                                        )
                                    }
                                })
                        }
                        .setNegativeActionListener {
                            // The tap has already unchecked the box, so choosing cancel checks it
                            // again.
                            checkBox.setOnCheckedChangeListener(null)
                            checkBox.isChecked = true
                            checkBox.setOnCheckedChangeListener(
                                quizOptionDetailBinder.setupCheckedChangeListener(
                                    choice
                                )
                            )
                        }
                        .setOnCancelListener {
                            // Dismissing the dialog without choosing also checks the box again.
                            checkBox.setOnCheckedChangeListener(null)
                            checkBox.isChecked = true
                            checkBox.setOnCheckedChangeListener(
                                quizOptionDetailBinder.setupCheckedChangeListener(
                                    choice
                                )
                            )
                        }
                        .withDestructivePositiveButton(true)
                        .show(quizOptionDetailBinder.fragmentManager)
                }
            }
        }
    }
}
