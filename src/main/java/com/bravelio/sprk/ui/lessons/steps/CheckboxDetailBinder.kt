/*
 * Binds a single checkbox row to the item's stored answer and turns user toggles into answer
 * submissions. A toggle first checks whether data is available: with none it shows a modal and
 * reverts the box, otherwise it submits the new state and reverts the box if that submission
 * reports an error. A successful check runs the collapse callback. Changing the sign-in flag
 * stores it for later submissions and refreshes row 0.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.text.TextUtils
import com.bravelio.sprk.util.isDataAvailable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.lessons.StepCompletedCallback
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.widget.AlertModal

class CheckboxDetailBinder(
    adapter: DataBindAdapter,
    private val fragmentManager: FragmentManager,
    private var isSignedIn: Boolean,
    private val stepCollapseListener: () -> Unit
) : StepAnswerSingleItemDataBinder<CheckboxDetailBinder.ViewHolder>(adapter), CompoundButton.OnCheckedChangeListener {
    override fun getAnswerType(): AnswerType = AnswerType.CHECKBOX

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.step_row_checkbox, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if this binder is handed a holder of any other type.
        holder as ViewHolder
        // Detach the listener so restoring the state does not submit an answer
        holder.checkBox.setOnCheckedChangeListener(null)
        // A non-empty stored answer shows as checked; a null or empty one shows as unchecked.
        holder.checkBox.isChecked = !TextUtils.isEmpty(item.answer)
        holder.checkBox.setOnCheckedChangeListener(this)
        // Every bind leaves the box enabled, whatever state a recycled holder had before.
        holder.checkBox.isEnabled = true
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!buttonView.context.isDataAvailable()) {
            AlertModal.Builder(buttonView.context)
                .setTitle(R.string.no_internet_connection)
                .setBody(R.string.error_no_network_try_again)
                .show(fragmentManager)
            // The listener is detached while flipping the box back, so the programmatic change
            // does not re-enter this method and submit.
            buttonView.setOnCheckedChangeListener(null)
            buttonView.isChecked = !isChecked
            buttonView.setOnCheckedChangeListener(this)
        } else {
            // A check passes the inverted sign-in flag as the third argument; an uncheck calls the
            // two-argument form.
            if (isChecked) {
                submitAnswer(isChecked, object : StepCompletedCallback {
                    override fun onError() {
                        // On error the box returns to its state before the tap, again with the
                        // listener detached so no second submission fires.
                        buttonView.setOnCheckedChangeListener(null)
                        buttonView.isChecked = !isChecked
                        buttonView.setOnCheckedChangeListener(this@CheckboxDetailBinder)
                    }

                    override fun onSuccess() {
                        // The collapse callback runs only after a check has been submitted
                        // successfully.
                        if (isChecked) {
                            stepCollapseListener.invoke()
                        }
                    }

                }, !isSignedIn)
            } else {
                submitAnswer(isChecked, object : StepCompletedCallback {
                    override fun onError() {
                        buttonView.setOnCheckedChangeListener(null)
                        buttonView.isChecked = !isChecked
                        buttonView.setOnCheckedChangeListener(this@CheckboxDetailBinder)
                    }

                    override fun onSuccess() {
                        if (isChecked) {
                            stepCollapseListener.invoke()
                        }
                    }

                })
            }
        }
    }

    /**
     * The new flag is read by later toggles; notifyBinderItemChanged(0) rebinds this binder's only
     * row.
     */
    fun setIsSignedIn(signedIn: Boolean) {
        isSignedIn = signedIn
        notifyBinderItemChanged(0)
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Looked up once, when the holder is created, from the inflated step_row_checkbox layout.
         */
        var checkBox: CheckBox = v.findViewById(R.id.completion_checkbox)
    }
}
