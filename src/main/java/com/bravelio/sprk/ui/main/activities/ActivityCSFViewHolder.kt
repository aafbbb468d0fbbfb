/*
 * Shows one LessonEntity as a card in a RecyclerView. The companion's create inflates the
 * card_item_activity_csf layout and builds the holder, and the adapter then calls bind for each
 * position. bind loads the image through the given RequestManager, sets the name, sends clicks to
 * the optional listener and shows a star only for paid content.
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
 * The card lookup uses a nullable cast, so a layout without that id hands null to
 * AnimatedViewHolder instead of failing.
 */
class ActivityCSFViewHolder(
    view: View,
    private val listener: ActivitiesContentGridListener<LessonEntity>?,
    private val requestManager: RequestManager
) : AnimatedViewHolder(
    view,
    view.findViewById<View>(AppResources.id.card) as CardView?
) {
    var programImage: ScalingImageView = view.findViewById(AppResources.id.program_image)
    var name: TextView = view.findViewById(AppResources.id.program_name)
    private var csfStarIcon: ImageView = view.findViewById(AppResources.id.csf_star_image)

    fun bind(item: LessonEntity?) {
        // A null item leaves every view as it was, so a reused holder keeps its previous image,
        // name, click handler and star.
        if (item == null) {
            return
        }

        // Glide shows the grey colour while loading and the placeholder drawable if loading fails.
        // It shows the same drawable at once when item.image is null.
        requestManager
            .load(item.image)
            .placeholder(AppResources.color.sprk_modal_grey)
            .error(AppResources.drawable.program_placeholder)
            .fallback(AppResources.drawable.program_placeholder)
            .centerCrop()
            .into(programImage)

        name.text = item.name
        itemView.setOnClickListener { v: View? -> listener?.onContentClicked(item, itemView) }
        // Comparing with true treats a null paidContent as free, which hides the star.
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
        ): ActivityCSFViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.card_item_activity_csf, parent, false)
            return ActivityCSFViewHolder(view, listener, requestManager)
        }
    }
}
