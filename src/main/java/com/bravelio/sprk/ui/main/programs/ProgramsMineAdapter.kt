package com.bravelio.sprk.ui.main.programs

import android.view.ViewGroup

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.ui.classcode.programs.MyProgramViewHolder
import com.bravelio.sprk.ui.classcode.programs.AddProgramHolder

/**
 * Position 0 is always the '+' add-program item and programs follow, shifted by one. With no
 * programs, a single no-content row sits at position 1.
 */
internal class ProgramsMineAdapter(
    private val listener: ContentGridListener<Program>,
    private val requestManager: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        private const val ADD_PROGRAM_TYPE = 0
        private const val PROGRAM_TYPE = 1
        private const val NO_CONTENT = 2
    }
    /**
     * Whether or not the adapter should show the 'no content', placeholder item in the list.
     *
     * The adapter may have content or may have no content, it needs to be a
     * different view to show this.
     */
    private var noContentVisible: Boolean = false

    /**
     * For tracking the selected [Program]s in the [PagedList] by their cwistId, which stays with a
     * program when a new list moves it or stores it again under a new local id.
     */
    private val mSelectedItems: MutableSet<String> = HashSet()

    /**
     * Forwards list updates to this adapter.
     */
    val adapterCallback = AdapterListUpdateCallback(this)

    /**
     * Diffs the [PagedList]s submitted to this adapter.
     */
    private val programDiffer: AsyncPagedListDiffer<Program>

    /**
     * The [AsyncDifferConfig] that is used by our [AsyncPagedListDiffer] to compare and diff
     * two [PagedList]s.
     */
    private val programDiffConfig: AsyncDifferConfig<Program>

    init {
        val callback = object : DiffUtil.ItemCallback<Program>() {
            override fun areItemsTheSame(
                oldItem: Program,
                newItem: Program
            ): Boolean {
                // Items match by id. Only changes to these seven fields count as changed content
                // and trigger a rebind.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Program,
                newItem: Program
            ): Boolean {
                return oldItem.title == newItem.title
                        && oldItem.description == newItem.description
                        && oldItem.canvasType == newItem.canvasType
                        && oldItem.modifiedDate == newItem.modifiedDate
                        && oldItem.syncState == newItem.syncState
                        && oldItem.sharedWithClassmates == newItem.sharedWithClassmates
                        && oldItem.sharedWithTeacher == newItem.sharedWithTeacher
            }
        }

        programDiffConfig = AsyncDifferConfig.Builder(callback).build()

        // Wraps the adapterCallback with a 1 position offset to account for the '+' button.
        programDiffer = AsyncPagedListDiffer(object : ListUpdateCallback {
            override fun onRemoved(position: Int, count: Int) {
                // When the list becomes empty, the first removed row stays as the no-content row.
                if (programDiffer.itemCount == 0) {
                    adapterCallback.onChanged(position + 1, 1, null)
                    return adapterCallback.onRemoved(position + 2, count - 1)
                }
                return adapterCallback.onRemoved(position + 1, count)
            }

            override fun onInserted(position: Int, count: Int) {
               return adapterCallback.onInserted(position + 1, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                return adapterCallback.onMoved(fromPosition + 1, toPosition + 1)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                return adapterCallback.onChanged(position + 1, count, payload)
            }
        }, programDiffConfig)
    }

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> ADD_PROGRAM_TYPE
        // With an empty differ, every position after 0 is the no-content row; getItemCount limits
        // that to position 1.
        programDiffer.itemCount == 0 -> NO_CONTENT
        else -> PROGRAM_TYPE
    }

    override fun getItemId(position: Int): Long = when {
        position == 0 -> RecyclerView.NO_ID
        // Gives the no-content row a fixed id, distinct from NO_ID.
        programDiffer.itemCount == 0 -> -2L
        else ->  super.getItemId(position - 1)
    }

    override fun getItemCount(): Int = when {
        // Two rows when empty, the '+' item and the no-content row, even before any list is
        // submitted.
        programDiffer.itemCount == 0 -> 2
        else -> programDiffer.itemCount + 1
    }

    private fun getItem(position: Int): Program? {
        return when {
            position == 0 -> null
            programDiffer.itemCount == 0 -> null
            else -> programDiffer.getItem(position - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADD_PROGRAM_TYPE -> AddProgramHolder.create(parent)
            PROGRAM_TYPE -> MyProgramViewHolder.create(parent, true)
            else -> NoProgramsHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder casts rely on getItemViewType. A null item stands for the no-content row.
        if (position == 0) {
            (holder as AddProgramHolder).bindContentViewHolder(listener)
        } else {
            val item = getItem(position)
            if (item != null) {
                (holder as MyProgramViewHolder)
                    .bindContentViewHolder(
                        item,
                        position,
                        mSelectedItems.contains(item.cwistId),
                        listener
                    )
            } else {
                (holder as NoProgramsHolder).bindContentViewHolder(noContentVisible)
            }
        }
    }

    /**
     * Get the [MutableList] of the selected [Program]s.
     */
    fun getSelectedItems(): MutableList<Program> {
        // The current list's programs whose cwistId is selected, in list order. A selected program
        // the current list does not hold is dropped.
        val selectedItems: MutableList<Program> = java.util.ArrayList()

        programDiffer.currentList?.forEach {
            if (mSelectedItems.contains(it.cwistId)) {
                selectedItems.add(it)
            }
        }

        return selectedItems
    }

    /**
     * The size of the current selected [Program]s
     */
    fun getSelectedItemCount(): Int = mSelectedItems.size

    /**
     * Clears the current selected [Program]s
     */
    fun clearSelections() {
        mSelectedItems.clear()
        // Rebinds everything so every card redraws as unselected.
        notifyDataSetChanged()
    }

    /**
     * Toggles that selected state of the [Program]
     * by it's unqiue ID. It's marked as selected if its cwistId is
     * present inside [mSelectedItems]
     */
    fun toggleSelection(localId: Long) {
        // Matches on localId, not id. With no current list or no match, the index is -1 and the
        // selection is left as it was.
        val index = programDiffer.currentList?.indexOfFirst {
            it.localId == localId
        } ?: -1

        if (index >= 0) {
            // Shifts the list index past the '+' item, the same offset the differ callbacks use.
            val currentIndex = index + 1
            val cwistId = getItem(currentIndex)!!.cwistId
            if (mSelectedItems.contains(cwistId)) {
                mSelectedItems.remove(cwistId)
            } else {
                mSelectedItems.add(cwistId)
            }
            notifyItemChanged(currentIndex)
        } else {
            timber.log.Timber.w("toggleSelection index: $index localId: $localId failed")
        }
    }

    fun submitList(pagedList: PagedList<Program>?) {
        // A null list counts as empty. The flag and trailing row change only when the empty state
        // flips.
        if (noContentVisible != ((pagedList?.size ?: 0) == 0)) {
            noContentVisible = (pagedList?.size ?: 0) == 0
            // itemCount still reflects the previous list here, so this refreshes the old last row.
            if (itemCount - 1 > 0) notifyItemChanged(itemCount - 1) // refresh the trailing item
        }
        programDiffer.submitList(pagedList, null)
        notifyDataSetChanged()
    }
}
