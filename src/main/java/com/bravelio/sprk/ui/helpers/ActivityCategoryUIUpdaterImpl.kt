/*
 * Fills a category section layout from an ActivityCategoryItem and adds arrow navigation to its
 * horizontal list. updateSectionUI binds the title, the close button and a new
 * MainHomeFragmentItemAdapter, sets a horizontal LinearLayoutManager, then calls initNavigation,
 * whose listeners cast the layout manager to LinearLayoutManager. updateScrollIndicators
 * recomputes arrow visibility after each layout change and each scroll-state change.
 */
package com.bravelio.sprk.ui.helpers

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bravelio.sprk.R
import com.bravelio.sprk.model.ActivityCategoryItem
import unnamed.ActivityContentItem
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.ui.main.home.MainHomeFragmentItemAdapter
import com.bravelio.sprk.util.PrefsManager

class ActivityCategoryUIUpdaterImpl : ActivityCategoryUIUpdater {

    override fun updateSectionUI(
        item: ActivityCategoryItem,
        view: View,
        indicatorColor: Int,
        showCloseButton: Boolean,
        listener: ContentGridListener<ActivityContentItem>?,
        requestManager: RequestManager,
        onClickCloseButton: () -> Unit
    ) {

        // Every child is looked up inside the passed section view, which must contain all five
        // ids.
        val sectionTitle = view.findViewById<TextView>(R.id.category_item_with_indicators_title)
        val categoryRecyclerView =
            view.findViewById<RecyclerView>(R.id.category_item_with_indicators_recycler_view)
        val listLeftArrow = view.findViewById<AppCompatImageView>(R.id.list_left_arrow)
        val listRightArrow = view.findViewById<AppCompatImageView>(R.id.list_right_arrow)
        val closeButton = view.findViewById<AppCompatImageView>(R.id.category_item_with_indicators_close)

        sectionTitle.text = item.title
        val gettingStartedSectionLayoutManager =
            LinearLayoutManager(categoryRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        closeButton.visibility = if (showCloseButton){
            View.VISIBLE
        }else{
            View.GONE
        }
        // add a on click listener
        val onClickCloseButtonClicked = View.OnClickListener {
            // Persists that the getting-started section stays hidden, hides the whole section
            // view, and only then runs the caller's callback.
            PrefsManager.setShowGettingStarted(false)
            view.visibility = View.GONE
            onClickCloseButton.invoke()
        }
        closeButton.setOnClickListener(onClickCloseButtonClicked)
        // A new adapter is built on every call; setItems gets the showMore flag along with the
        // items.
        val categoryRecyclerViewAdapter = MainHomeFragmentItemAdapter(listener, requestManager)
        categoryRecyclerViewAdapter.setItems(item.showMore, item.items)
        categoryRecyclerView.layoutManager = gettingStartedSectionLayoutManager
        categoryRecyclerView.adapter = categoryRecyclerViewAdapter
        // indicatorColor is passed to getDrawable, so it must be a drawable resource id; both
        // arrows share it.
        listRightArrow.background = listRightArrow.context.getDrawable(indicatorColor)
        listLeftArrow.background = listLeftArrow.context.getDrawable(indicatorColor)
        // Runs after the layout manager and adapter are attached, because the navigation listeners
        // read both.
        initNavigation(categoryRecyclerView, listLeftArrow, listRightArrow)
    }

    /**
     * Left/right arrow navigation for a horizontal list
     */
    override fun initNavigation(
        recyclerView: RecyclerView,
        leftArrow: AppCompatImageView,
        rightArrow: AppCompatImageView
    ) {

        // Steps back one item, e.g. first visible 3 scrolls to 2; at position 0, or NO_POSITION
        // (-1) for an empty list, it scrolls to 0.
        val onClickPreviousArrow = View.OnClickListener {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (layoutManager.findFirstVisibleItemPosition() > 0) {
                recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1)
            } else {
                recyclerView.smoothScrollToPosition(0)
            }
        }
        leftArrow.setOnClickListener(onClickPreviousArrow)

        val onClickNextArrow = View.OnClickListener {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Targets one past the last visible item, e.g. last visible 4 scrolls to 5; the
            // position is read at click time.
            recyclerView.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1)
        }
        rightArrow.setOnClickListener(onClickNextArrow)

        // Re-evaluates the arrows after each layout pass, which sets their initial visibility once
        // items are laid out.
        recyclerView.addOnLayoutChangeListener{ _,_,_,_,_,_,_,_,_ ->
            updateScrollIndicators(recyclerView, leftArrow, rightArrow)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on every scroll-state change, including when a smooth scroll settles to
                // idle.
                updateScrollIndicators(recyclerView, leftArrow, rightArrow)
            }
        })
    }

    /**
     * If first item is in view then hide left arrow
     * If  last item is in view then hide right arrow
     */
    private fun updateScrollIndicators(
        recyclerView: RecyclerView,
        leftArrow: AppCompatImageView,
        rightArrow: AppCompatImageView
    ) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstItemPos = layoutManager.findFirstVisibleItemPosition()
        val lastItemPos = layoutManager.findLastVisibleItemPosition()
        val itemCount = recyclerView.adapter?.itemCount ?: 0

        // Each arrow needs both checks: with 10 items and 0..3 visible the left arrow is gone;
        // with 6..9 visible the right arrow is gone, as 9 equals itemCount - 1, and a null adapter
        // counts as 0 items.
        if(recyclerView.canScrollHorizontally(-1) && firstItemPos != 0) {
            leftArrow.visibility = View.VISIBLE
        } else {
            leftArrow.visibility = View.GONE
        }

        if(recyclerView.canScrollHorizontally(1) && (lastItemPos != (itemCount -1))) {
            rightArrow.visibility = View.VISIBLE
        } else {
            rightArrow.visibility = View.GONE
        }
    }

}
