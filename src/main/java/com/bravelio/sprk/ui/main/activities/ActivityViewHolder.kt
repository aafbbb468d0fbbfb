/*
 * Shows one LessonEntity as a card in a RecyclerView, using the card_item_activity layout. create
 * inflates that layout and builds the holder, and the adapter then calls bind for each position.
 * bind loads the image through the given RequestManager, sets the name, routes clicks to the
 * optional listener and toggles the star on paidContent. These steps match ActivityCSFViewHolder
 * step for step.
 */
package com.bravelio.sprk.ui.main.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.RequestManager

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.AnimatedViewHolder
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.ui.ActivitiesContentGridListener
import com.bravelio.sprk.widget.ScalingImageView

/**
 * The non-null casts here and in the fields below make construction throw if the layout lacks one
 * of these ids or holds a view of another type there.
 */
class ActivityViewHolder(
    view: View,
    private val listener: ActivitiesContentGridListener<LessonEntity>?,
    private val requestManager: RequestManager
) : AnimatedViewHolder(
    view,
    view.findViewById<View>(AppResources.id.card) as CardView
) {
    var programImage: ScalingImageView = view.findViewById<View>(AppResources.id.program_image) as ScalingImageView
    var name: TextView = view.findViewById<View>(AppResources.id.program_name) as TextView
    private var csfStarIcon: ImageView = view.findViewById<View>(AppResources.id.csf_star_image) as ImageView

    fun bind(item: LessonEntity?) {
        // A null item returns before any view is touched, so a recycled holder keeps the previous
        // lesson's image, name, click handler and star state.
        if (item == null) {
            return
        }

        // The grey colour shows while loading, and program_placeholder shows when loading fails or
        // when item.image is null.
        requestManager
            .load(item.image)
            .placeholder(AppResources.color.sprk_modal_grey)
            .error(AppResources.drawable.program_placeholder)
            .fallback(AppResources.drawable.program_placeholder)
            .centerCrop()
            .into(programImage)

        name.text = item.name
        // With a null listener the click handler is still set but does nothing.
        itemView.setOnClickListener { v: View? -> listener?.onContentClicked(item, itemView) }
        // A null paidContent is not equal to true, so it hides the star. GONE also removes the
        // icon's space from the layout.
        if (item.paidContent == true) {
            csfStarIcon.visibility = View.VISIBLE
        } else {
            csfStarIcon.visibility = View.GONE
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: ActivitiesContentGridListener<LessonEntity>?,
            requestManager: RequestManager
        ): ActivityViewHolder {
            // Passing parent supplies layout params, while false leaves attaching the view to the
            // RecyclerView.
            val view =
                LayoutInflater.from(parent.context).inflate(AppResources.layout.card_item_activity, parent, false)
            return ActivityViewHolder(view, listener, requestManager)
        }
    }
}
