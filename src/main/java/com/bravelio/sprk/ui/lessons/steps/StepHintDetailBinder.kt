/*
 * Reuses the step description row for a step's hint. getRawContent is overridden to return
 * item.hint instead of the description. After the parent binds each row, the instructor-tip label
 * is made visible.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.lessons.StepDescriptionItem
import com.bravelio.sprk.ui.adapters.DataBindAdapter

class StepHintDetailBinder(
        adapter: DataBindAdapter,
        binderListener: DescriptionDetailBinderListener? = null,
        private val stepSpeakingListener: (StepDescriptionDetailBinder.ViewHolder, Step, String, Boolean) -> Unit
): StepDescriptionDetailBinder(adapter, binderListener, stepSpeakingListener) {
    override fun getRawContent(item: StepDescriptionItem): String = item.hint

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The parent binds first, so the label visibility set afterwards is the row's final state.
        super.bindViewHolder(holder, position)
        (holder as StepDescriptionDetailBinder.ViewHolder).instructorTipLabel.visibility = View.VISIBLE
    }
}
