/*
 * Binds Program items from the base adapter into ProgramViewHolder rows, and hands each new holder
 * the click listener and Glide request manager.
 */
package com.bravelio.sprk.ui.main.programs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.ContentGridListener

class BravelioProgramAdapter(
      private val listener: ContentGridListener<Program>?,
      private val requestManager: RequestManager
) : BaseProgramAdapter() {

      override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
      ) {
            val item: Program? = getItem(position)
            // getItem can return null, and such a row is left unbound.
            if (item != null) {
                  (holder as ProgramViewHolder).bind(item)
            }
      }

      override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
      ): RecyclerView.ViewHolder {
            return ProgramViewHolder.create(parent, listener, requestManager)
      }
}
