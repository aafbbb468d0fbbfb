/*
 * Shows the fixed card that starts a new program. It inflates the add-program layout, passes its
 * card view to AnimatedViewHolder, and reports a tap to the grid listener with null content
 * instead of a Program.
 */
package com.bravelio.sprk.ui.classcode.programs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.AnimatedViewHolder
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.ContentGridListener

class AddProgramHolder(view: View) : AnimatedViewHolder(view, view.findViewById(AppResources.id.add_program_card) as CardView) {

    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the item view itself.
         */
        fun create(parent: ViewGroup): AddProgramHolder = AddProgramHolder(
            LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.card_item_add_program, parent, false)
        )
    }

    fun bindContentViewHolder(listener: ContentGridListener<Program>?) {
        itemView.setOnClickListener {
            listener?.onContentClicked(null, itemView)
        }
    }
}
