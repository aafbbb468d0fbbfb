/*
 * Feeds a RecyclerView a list of programs preceded by one add-program card, and tracks a
 * multi-selection. Adapter position 0 is the add card, and a position p above 0 shows pagedList[p
 * - 1], so the item count is the list size plus one. Selections are kept in a SparseBooleanArray
 * keyed by adapter position rather than by program, and onBindViewHolder reads them to style each
 * card. submitList and clearSelections rebind everything, while toggleSelection rebinds one card.
 */
package com.bravelio.sprk.ui.classcode.programs

import android.util.SparseBooleanArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.ContentGridListener

class MyProgramsAdapter(private val listener: ContentGridListener<Program>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ADD_PROGRAM_TYPE = 0
        private const val PROGRAM_TYPE = 1
    }

    private var pagedList: List<Program> = emptyList()

    /**
     * Only selected positions are stored as keys, since deselection deletes the key, so size() is
     * the selected count.
     */
    private val mSelectedItems = SparseBooleanArray()

    // Position 0 is the add-program card, so programs are shifted by one.
    fun getItem(position: Int) =
        if (position == 0) null else pagedList[position - 1]

    fun clearSelections() {
        mSelectedItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pagedList.size.plus(1)
    }

    override fun getItemId(position: Int): Long {
            return if (position == 0) RecyclerView.NO_ID else super.getItemId(position.minus(1))
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ADD_PROGRAM_TYPE else PROGRAM_TYPE
    }
    fun getSelectedItemCount(): Int = mSelectedItems.size()

    fun getSelectedItems(): List<Program> {
        val items = mutableListOf<Program>()
        for (i in 0 until mSelectedItems.size()) {
            val programIndex = mSelectedItems.keyAt(i)
            // Keys at or past itemCount, which can remain after the list shrinks, are skipped. For
            // example, 3 programs give an itemCount of 4, so key 5 is dropped while key 2 yields
            // pagedList[1].
            if (itemCount <= programIndex) {
                continue
            }
            // Key 0 maps to the add card and returns null, so it adds nothing.
            getItem(programIndex)?.let {
                items.add(it)
            }
        }
        return items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val addProgramHolder = holder as? AddProgramHolder
            addProgramHolder?.bindContentViewHolder(listener)
        } else {
            val item = getItem(position)
            if (item != null) {
                (holder as MyProgramViewHolder).bindContentViewHolder(item,
                    position,
                    mSelectedItems[position, false],
                    listener)
            } else {
                val addProgramHolder = holder as? AddProgramHolder
                addProgramHolder?.bindContentViewHolder(listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ADD_PROGRAM_TYPE) {
            AddProgramHolder.create(parent)
        } else {
            MyProgramViewHolder.create(parent)
        }
    }

    fun submitList(list: List<Program>) {
        // Selections are left as they were and now refer to positions in the new list.
        pagedList = list
        notifyDataSetChanged()
    }

    fun toggleSelection(position: Int) {
        if (mSelectedItems[position, false]) {
            mSelectedItems.delete(position)
        } else {
            mSelectedItems.put(position, true)
        }
        notifyItemChanged(position)
    }
}
