/*
 * Provides a shared base for paged program-list adapters. It fixes the item type to Program and
 * gives the paged list a DiffUtil callback, so list updates rebind only rows whose shown data
 * changed. Subclasses supply the view holders.
 */
package com.bravelio.sprk.ui.main.programs

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.model.Program

abstract class BaseProgramAdapter : PagedListAdapter<Program, RecyclerView.ViewHolder>(PROGRAM_COMPARATOR) {
    companion object {
        private val PROGRAM_COMPARATOR = object : DiffUtil.ItemCallback<Program>() {
            // A row's identity is its id alone, so an edited program keeps its row and is then
            // checked by areContentsTheSame.
            override fun areItemsTheSame(oldItem: Program, newItem: Program): Boolean =
                    oldItem.id == newItem.id

            // A difference in any of these fields marks the row as changed and rebinds it. This
            // includes the derived isUploaded() result. Fields not listed here never cause a
            // rebind.
            override fun areContentsTheSame(oldItem: Program, newItem: Program): Boolean =
                    oldItem.title == newItem.title &&
                            oldItem.description == newItem.description &&
                            oldItem.modifiedDate == newItem.modifiedDate &&
                            oldItem.sharedWithClassmates == newItem.sharedWithClassmates &&
                            oldItem.sharedWithTeacher == newItem.sharedWithTeacher &&
                            oldItem.likeCount == newItem.likeCount &&
                            oldItem.rank == newItem.rank &&
                            oldItem.robotsMask == newItem.robotsMask &&
                            oldItem.syncState == newItem.syncState &&
                            oldItem.isUploaded() == newItem.isUploaded() &&
                            oldItem.programStatus == newItem.programStatus &&
                            oldItem.status == newItem.status
        }
    }
}
