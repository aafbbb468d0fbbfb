/*
 * Binds one text-answer step row: it shows the step's question and any saved answer, lets the user
 * type, and sends the trimmed text through submitAnswer. The submit button's visibility and
 * enabled state carry the row's state: hidden once an answer is saved or submitted, shown again by
 * any edit. Each bind detaches the previous bind's watcher before setting text, then attaches a
 * fresh one. Tapping submit while offline shows an alert instead of sending.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.text.Editable
import com.bravelio.sprk.util.isDataAvailable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.robot.NegativeActionCallback

import com.bravelio.sprk.R
import com.bravelio.sprk.lessons.StepCompletedCallback
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.widget.AlertModal

class TextAnswerDetailBinder(adapter: DataBindAdapter, private val fragmentManager: FragmentManager, private var isSignedIn: Boolean, private val stepCollapseListener: NegativeActionCallback) : StepAnswerSingleItemDataBinder<TextAnswerDetailBinder.ViewHolder>(adapter) {

    companion object {
        // Submits the trimmed answer, or shows a no-connection alert when offline.
        private fun onSubmitClick(binder: TextAnswerDetailBinder, holder: ViewHolder, view: View) {
            if (view.context.isDataAvailable()) {
                // Every leading and trailing char up to and including space is trimmed, so "
                // yes\n" is sent as "yes"; the last argument is the negation of isSignedIn at
                // click time.
                binder.submitAnswer(holder.answer.context,
                        binder.fragmentManager,
                        holder.answer.text.toString().trim { it <= ' ' }, object : StepCompletedCallback {
                    override fun onSuccess() {
                        holder.submitButton.visibility = View.GONE
                        // Collapse is requested only when the field still holds text after
                        // trimming, so an answer of only spaces is sent as "" and leaves the row
                        // open.
                        if (holder.answer.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                            binder.stepCollapseListener.invoke()
                        }
                        holder.answer.text = null
                    }

                    // An error leaves the field and button untouched, so the user can tap submit
                    // again.
                    override fun onError() {}
                }, !binder.isSignedIn)
            } else {
                AlertModal.Builder(view.context).setTitle(R.string.no_internet_connection)
                        .setBody(R.string.error_no_network_try_again)
                        .show(binder.fragmentManager)
            }
        }
    }

    override fun getAnswerType() = AnswerType.TEXT

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.step_row_text_answer, parent, false))
    }

    /**
     * The cast relies on every holder passed here having come from newViewHolder.
     */
    public override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        // Removed before setText so that restoring the saved answer does not fire the old watcher
        // and show the submit button again.
        holder.textWatcher?.let { holder.answer.removeTextChangedListener(it) }
        // A saved non-blank answer is shown trimmed with the button hidden; a null or blank one
        // leaves the field as the recycled view had it.
        item.answer?.let { answer ->
            if (!answer.isBlank()) {
                holder.answer.setText(answer.trim { it <= ' ' })
                holder.submitButton.visibility = View.GONE
            }
        }
        // The keyboard's Done key acts as a submit tap only while the button is visible; otherwise
        // returning false lets the default editor action run.
        holder.answer.setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE && holder.submitButton.visibility == View.VISIBLE) {
                holder.submitButton.performClick()
                return@OnEditorActionListener true
            }
            false
        })
        if (step != null) {
            val question = step?.getQuestion()
            if (!TextUtils.isEmpty(question)) {
                holder.question.text = question
            }
        }
        holder.submitButton.setOnClickListener(View.OnClickListener { v: View -> onSubmitClick((this), holder, v) })
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Any edit shows the button, but its enabled state follows the typed text only when no
            // answer is saved, so deleting all text then disables it.
            override fun afterTextChanged(s: Editable) {
                holder.submitButton.visibility = View.VISIBLE
                if (TextUtils.isEmpty(item.answer)) {
                    holder.submitButton.isEnabled = !TextUtils.isEmpty(holder.answer.text.toString())
                }
            }
        }
        holder.textWatcher = textWatcher
        holder.answer.addTextChangedListener(textWatcher)

        // Reset on every bind because a recycled holder keeps whatever state its earlier row left.
        holder.header.isEnabled = true
        holder.question.isEnabled = true
        holder.answer.isEnabled = true
        // Starts enabled only when a saved answer exists; until then the watcher decides once the
        // user types.
        holder.submitButton.isEnabled = !TextUtils.isEmpty(item.answer)
    }

    /**
     * Stores the flag read at the next submit and rebinds item 0 so the row is redrawn.
     */
    fun setIsSignedIn(mIsSignedIn: Boolean) {
        this.isSignedIn = mIsSignedIn
        notifyBinderItemChanged(0)
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var header: TextView = v.findViewById(R.id.header)
        var question: TextView = v.findViewById(R.id.question)
        var answer: EditText = v.findViewById(R.id.answer)
        var submitButton: Button = v.findViewById(R.id.submit_button)
        /**
         * Keeps this bind's watcher so the next bind of the same holder can detach it.
         */
        var textWatcher: TextWatcher? = null
    }

}
