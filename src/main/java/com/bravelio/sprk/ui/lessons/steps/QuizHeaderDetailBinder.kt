/*
 * Binds the quiz header row of a lesson step list. The binder accepts a Step only when its answer
 * type parses to QUIZ, and on bind it copies that step's question into the row. The signed-in flag
 * can be changed later, which asks for the binder's row to be rebound.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.base.detailrows.SingleItemDataBinder
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.ui.adapters.DataBindAdapter

class QuizHeaderDetailBinder(adapter: DataBindAdapter, private var mIsSignedIn: Boolean) :
    SingleItemDataBinder<Step, QuizHeaderDetailBinder.ViewHolder>(adapter) {

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.step_row_quiz_header, parent, false)
        return ViewHolder(v)
    }

    override fun setItem(item: Step?) {
        // A null step, answer or answer type reaches the parser as an empty string, not as null.
        val answerType = AnswerType.fromString(item?.getAnswer()?.getAnswerType() ?: "")
        // A non-quiz step is never passed to super.setItem, so it does not become this binder's
        // item.
        if (answerType == AnswerType.QUIZ) {
            super.setItem(item)
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val itemProvider = item
        val question = itemProvider.getQuestion()

        // A null or empty question leaves the view's existing text in place, so a recycled holder
        // can still show an earlier question.
        if (!TextUtils.isEmpty(question)) {
            viewHolder.question.text = question
        }

        viewHolder.header.isEnabled = true
        viewHolder.question.isEnabled = true
    }

    /**
     * Sets the isSignedIn state
     *
     * @param mIsSignedIn The signed in state
     */
    fun setIsSignedIn(mIsSignedIn: Boolean) {
        this.mIsSignedIn = mIsSignedIn
        // Position 0 is this binder's only item, so this rebinds the one header row.
        this.notifyBinderItemChanged(0)
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var header: TextView = v.findViewById<View>(R.id.header) as TextView
        var question: TextView = v.findViewById<View>(R.id.question) as TextView
    }

}
