/*
 * Binds a paged list of Program items to StudentsProgramViewHolder cards and sends clicks to the
 * given listener. DiffUtil matches programs by id and compares a few shown fields, so paging
 * updates rebind only cards that changed.
 */
package com.bravelio.sprk.ui.classcode.programs

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.ContentGridListener

class StudentsProgramAdapter(private val listener: ContentGridListener<Program>) :
    PagedListAdapter<Program, RecyclerView.ViewHolder>(programCompare) {
    /**
     * Every position reports the same view type, so all holders come from one recycled pool.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.card_item_program
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a position whose page has not loaded yet, and the holder
        // clears its views in that case.
        val program = getItem(position)
        (holder as StudentsProgramViewHolder).bindContentViewHolder(program, position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StudentsProgramViewHolder.create(parent)
    }

    companion object {
        private val programCompare = object : DiffUtil.ItemCallback<Program>() {
            override fun areItemsTheSame(oldItem: Program, newItem: Program): Boolean {
                return oldItem.id == newItem.id
            }

            // Only title, description, canvas type and modified date are compared, so a change to
            // any other field does not rebind the card.
            override fun areContentsTheSame(oldItem: Program, newItem: Program): Boolean {
                return oldItem.title == newItem.title &&
                        oldItem.description == newItem.description &&
                        oldItem.canvasType == newItem.canvasType &&
                        oldItem.modifiedDate == newItem.modifiedDate
            }
        }
    }
}
