/*
 * Shows a vertical list of sub-categories, each row holding a title, a horizontal list of lessons
 * and left and right arrow buttons. setItems replaces the whole list. onBindViewHolder gives each
 * row a new lessons adapter, a shared recycled view pool and colored arrows, then calls
 * initNavigation to attach the listeners. Those listeners recompute arrow visibility after every
 * scroll-state change and layout pass of the row's list. Arrow clicks smooth-scroll one item past
 * the visible edge.
 */
package com.bravelio.sprk.ui.main.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bravelio.sprk.R
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.model.CSFSubCategory
import com.bravelio.sprk.ui.ActivitiesContentGridListener

class ActivitiesCSFSubCategoryAdapter(private val listener: ActivitiesContentGridListener<LessonEntity>?, private val requestManager: RequestManager) :
    RecyclerView.Adapter<ActivitiesCSFSubCategoryAdapter.CSFSubItemViewHolder>() {

    /**
     * One pool is shared by every row's nested list, so lesson views that scroll out of one row
     * can be reused in another; every nested list gets an ActivitiesCSFLessonsAdapter, so the
     * pooled views come from the same adapter type.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Starts empty, so getItemCount returns 0 until setItems is first called.
     */
    private var itemList: List<CSFSubCategory> = arrayListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CSFSubItemViewHolder {
        return CSFSubItemViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.category_item_with_indicators, viewGroup, false)
        )
    }

    override fun onBindViewHolder(viewHolder: CSFSubItemViewHolder, position: Int) {
        val category = itemList[position]

        // Row colors alternate: even positions (0, 2, …) get purple arrows and odd positions get
        // pink; for example, row 3 gives 3 % 2 = 1, so pink.
        val arrowBackground =
            if (position % 2 == 0) R.drawable.button_bg_rounded_corners_purple
            else R.drawable.button_bg_rounded_corners_pink

        viewHolder.csfSubItemTitle.text = category.csfSubItemTitle

        // A new layout manager and adapter are made on every bind because a recycled holder may
        // still show another row's lessons; as a result, the nested scroll position is not kept
        // across rebinds.
        val layoutManager = LinearLayoutManager(viewHolder.subItemRecyclerView.context, RecyclerView.HORIZONTAL, false)
        val adapter = ActivitiesCSFLessonsAdapter(listener, requestManager)
        adapter.setItems(category.lessons)

        viewHolder.apply {
            subItemRecyclerView.layoutManager = layoutManager
            subItemRecyclerView.adapter = adapter
            subItemRecyclerView.setRecycledViewPool(viewPool)
            rightArrow.background = rightArrow.context.getDrawable(arrowBackground)
            leftArrow.background = leftArrow.context.getDrawable(arrowBackground)
        }

        // This must run after the layout manager is set, because the listeners it installs cast
        // subItemRecyclerView.layoutManager to LinearLayoutManager.
        initNavigation(viewHolder)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class CSFSubItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val csfSubItemTitle: TextView
        val subItemRecyclerView: RecyclerView
        val leftArrow: AppCompatImageView
        val rightArrow: AppCompatImageView
        /**
         * The listener is kept on the holder so the one added on an earlier bind can be removed on
         * rebind; without it, each bind would add another layout listener.
         */
        var layoutChangeListener: View.OnLayoutChangeListener? = null

        init {
            csfSubItemTitle = itemView.findViewById(R.id.category_item_with_indicators_title)
            subItemRecyclerView = itemView.findViewById(R.id.category_item_with_indicators_recycler_view)
            leftArrow = itemView.findViewById(R.id.list_left_arrow)
            rightArrow = itemView.findViewById(R.id.list_right_arrow)
        }
    }

    private fun initNavigation(viewHolder: CSFSubItemViewHolder) {
        viewHolder.leftArrow.setOnClickListener { onLeftArrowClick(viewHolder, it) }
        viewHolder.rightArrow.setOnClickListener { onRightArrowClick(viewHolder, it) }
        // This removes every scroll listener left by earlier binds of this recycled holder, so
        // only one indicator updater stays attached.
        viewHolder.subItemRecyclerView.clearOnScrollListeners()
        viewHolder.subItemRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateScrollIndicators(viewHolder)
            }
        })
        viewHolder.layoutChangeListener?.let { viewHolder.subItemRecyclerView.removeOnLayoutChangeListener(it) }
        // Layout passes, such as the first one after the adapter is set, also update the arrows,
        // so they are correct before the user scrolls.
        viewHolder.layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateScrollIndicators(viewHolder)
        }
        viewHolder.subItemRecyclerView.addOnLayoutChangeListener(viewHolder.layoutChangeListener)
    }

    // Shows each arrow only while the list can still scroll in that direction
    private fun updateScrollIndicators(viewHolder: CSFSubItemViewHolder) {
        val manager = viewHolder.subItemRecyclerView.layoutManager as LinearLayoutManager

        val firstPos = manager.findFirstVisibleItemPosition()
        val lastPos = manager.findLastVisibleItemPosition()
        val itemCount = viewHolder.subItemRecyclerView.adapter?.itemCount ?: 0

        // The left arrow needs both room to scroll left and a first visible item other than 0; if
        // item 0 is partly visible, the arrow is hidden.
        if (viewHolder.subItemRecyclerView.canScrollHorizontally(-1) && firstPos != 0) {
            viewHolder.leftArrow.visibility = View.VISIBLE
        } else {
            viewHolder.leftArrow.visibility = View.GONE
        }

        // With 5 lessons, the right arrow shows while the view can still scroll right and lastPos
        // is below 4; an empty adapter makes itemCount - 1 equal to -1.
        if (viewHolder.subItemRecyclerView.canScrollHorizontally(1) && lastPos != itemCount - 1) {
            viewHolder.rightArrow.visibility = View.VISIBLE
        } else {
            viewHolder.rightArrow.visibility = View.GONE
        }
    }

    /**
     * The click handlers take the holder explicitly and touch no adapter state.
     */
    companion object {

        private fun onLeftArrowClick(viewHolder: CSFSubItemViewHolder, view: View) {
            val layoutManager = viewHolder.subItemRecyclerView.layoutManager as LinearLayoutManager

            // This targets the item just before the first visible one, so a first visible position
            // of 3 scrolls to 2; otherwise it targets 0.
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                viewHolder.subItemRecyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1)
            } else {
                viewHolder.subItemRecyclerView.smoothScrollToPosition(0)
            }

        }

        private fun onRightArrowClick(viewHolder: CSFSubItemViewHolder, view: View) {
            val layoutManager = viewHolder.subItemRecyclerView.layoutManager as LinearLayoutManager
            // If the last visible position is 4, this scrolls to bring position 5 into view.
            viewHolder.subItemRecyclerView.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1)
        }
    }

    /**
     * This replaces the list and rebinds every row, so each row gets a new lessons adapter.
     */
    fun setItems(items: List<CSFSubCategory>) {
        itemList = items
        notifyDataSetChanged()
    }
}
