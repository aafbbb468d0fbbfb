/*
 * Header row for the learning standards list: create inflates its layout without attaching it, and
 * the bind method sets nothing, so the row shows the layout as inflated.
 */
package com.bravelio.sprk.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R

class LearningStandardsHeaderDetailHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindContentViewHolder() {}

    companion object {
        fun create(parent: ViewGroup): LearningStandardsHeaderDetailHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.detail_row_learning_standards_header, parent, false)
            return LearningStandardsHeaderDetailHolder(view)
        }
    }
}
