/*
 * Declares the contract for binding an ActivityCategoryItem into a section view and for wiring
 * left/right arrow navigation on its horizontal RecyclerView; ActivityCategoryUIUpdaterImpl
 * implements both.
 */
package com.bravelio.sprk.ui.helpers

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bravelio.sprk.model.ActivityCategoryItem
import unnamed.ActivityContentItem
import com.bravelio.sprk.ui.ContentGridListener

interface ActivityCategoryUIUpdater {


    /**
     * In the implementation, indicatorColor is passed to getDrawable, so it is a drawable resource
     * id applied to both arrows.
     */
    fun updateSectionUI(
        item: ActivityCategoryItem,
        view: View,
        indicatorColor: Int,
        showCloseButton: Boolean,
        listener: ContentGridListener<ActivityContentItem>?,
        requestManager: RequestManager,
        onClickCloseButton: () -> Unit
    )

    fun initNavigation(
        recyclerView: RecyclerView,
        leftArrow: AppCompatImageView,
        rightArrow: AppCompatImageView
    )

}
