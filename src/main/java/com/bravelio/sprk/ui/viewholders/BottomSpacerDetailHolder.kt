/*
 * Inflates a spacer row for the detail list; binding changes nothing, and the isVisible argument
 * is ignored.
 */
package com.bravelio.sprk.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R as AppResources

class BottomSpacerDetailHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    // The spacer row has no content to bind.
    fun bindContentViewHolder(isVisible: Boolean) {
    }

    companion object {
        /**
         * The view is inflated with attachToRoot false because RecyclerView adds it to the parent
         * itself.
         */
        fun create(parent: ViewGroup): BottomSpacerDetailHolder =
            BottomSpacerDetailHolder(
                LayoutInflater.from(parent.context).inflate(
                    AppResources.layout.detail_row_bottom_spacer,
                    parent,
                    false
                )
            )
    }
}
