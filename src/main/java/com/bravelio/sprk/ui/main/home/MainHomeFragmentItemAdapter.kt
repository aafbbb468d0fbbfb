/*
 * Shows home feed cards in a RecyclerView, with an optional trailing "more" card after the content
 * cards. setItems swaps in a new list and flag and redraws everything. getItemCount and
 * getItemViewType together decide where the extra card sits. onCreateViewHolder inflates a layout
 * for each view type, and onBindViewHolder fills it in. Taps on a content card go to the listener
 * with that item; taps on the "more" card go to the listener with a new item that carries no
 * content.
 */
package com.bravelio.sprk.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bravelio.sprk.R
import unnamed.ActivityContentItem
import unnamed.ActivityContentType
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.widget.ScalingImageView

/**
 * The listener may be null, and then taps do nothing. The RequestManager loads card images and
 * clears them on recycled holders.
 */
class MainHomeFragmentItemAdapter(
    private val listener: ContentGridListener<ActivityContentItem>?,
    private val requestManager: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the adapter shows nothing until setItems is called.
     */
    private var itemList: List<ActivityContentItem> = ArrayList()
    /**
     * View type codes: 0 for a content card, 1 for the "more" card; onCreateViewHolder treats any
     * type other than 0 as "more".
     */
    private var contentItem = 0
    private val moreItem = 1
    private var showMore = false

    override fun getItemCount(): Int {
        // With 5 items and showMore true this returns 6, and position 5 becomes the "more" card.
        return itemList.size + (if (showMore) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only the single position just past the list can reach here, because getItemCount
            // adds at most one slot.
            position >= itemList.size -> moreItem
            else -> contentItem
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is HomeCardItemViewHolder -> {
                val content = itemList[position]
                // An item with null content has its holder cleared: no click listener, image, title
                // or icons remain from an earlier item.
                val programContent = content.content ?: run {
                    viewHolder.itemView.setOnClickListener(null)
                    requestManager.clear(viewHolder.itemImage)
                    viewHolder.itemTitle.text = null
                    viewHolder.csfStarIcon.visibility = View.GONE
                    viewHolder.canvasTypeIcon.visibility = View.GONE
                    return
                }
                // The listener gets the whole ActivityContentItem and the card view, not just its
                // content.
                viewHolder.itemView.setOnClickListener {
                    listener?.onContentClicked(content, viewHolder.itemView)
                }

                val itemImagePath = content.content?.itemImage
                // A Content whose media is local and non-empty loads from media; any other content
                // loads from itemImage, and a null itemImage shows the grey fallback.
                requestManager
                    .load(
                        if (programContent is Content && programContent.isMediaLocal && programContent.media.length > 0) {
                            programContent.media
                        } else {
                            itemImagePath
                        }
                    )
                    .fallback(R.color.sprk_modal_grey)
                    .placeholder(R.drawable.program_placeholder)
                    .error(R.drawable.program_placeholder)
                    .centerCrop()
                    .into(viewHolder.itemImage)

                viewHolder.itemTitle.text = content.content?.itemName
                // A null or false paid flag both fall to the else branch, so the star shows only
                // for true.
                when (programContent.isItemPaidContent) {
                    true -> {
                        viewHolder.csfStarIcon.visibility = View.VISIBLE
                    }
                    else -> {
                        viewHolder.csfStarIcon.visibility = View.GONE
                    }
                }
                // Visibility is set again on every bind because a recycled holder may still be
                // hidden from an earlier item; canvas types without an icon hide it again below.
                viewHolder.canvasTypeIcon.visibility = View.VISIBLE
                when (programContent.itemCanvasType) {
                    CanvasType.DRAW -> viewHolder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_draw)
                    CanvasType.TEXT -> viewHolder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_text)
                    CanvasType.BLOCK -> viewHolder.canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_block)
                    else -> viewHolder.canvasTypeIcon.visibility = View.GONE
                }
            }
            is MoreItemsHolder -> {
                // The item is read when the card is tapped, not when it is bound, so the choice
                // follows the list at that moment.
                viewHolder.itemView.setOnClickListener {
                    // the "more" entry opens the list matching the type of the last item
                    val contentItem = itemList.last()
                    // For example, if the last item is USER_ACTIVITY the listener receives
                    // MORE_USER_ACTIVITY; any type not listed maps to GETTING_STARTED.
                    val contentType = when(contentItem.contentType) {
                        ActivityContentType.USER_PROGRAM -> ActivityContentType.MORE_USER_PROGRAM
                        ActivityContentType.USER_ACTIVITY -> ActivityContentType.MORE_USER_ACTIVITY
                        ActivityContentType.FEATURED_PROGRAM -> ActivityContentType.MORE_FEATURED_PROGRAM
                        ActivityContentType.FEATURED_ACTIVITY -> ActivityContentType.MORE_FEATURED_ACTIVITY
                        else -> ActivityContentType.GETTING_STARTED
                    }
                    listener?.onContentClicked(ActivityContentItem(contentType, null), viewHolder.itemView)
                }
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == contentItem) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.card_item_home,
                parent,
                false
            )
            HomeCardItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.card_item_more,
                parent,
                false
            )
            MoreItemsHolder(view)
        }
    }


    /**
     * Replaces the list reference rather than copying it, then redraws every row, the "more" card
     * included.
     */
    fun setItems(showMoreRequired: Boolean, items: List<ActivityContentItem>) {
        itemList = items
        showMore = showMoreRequired
        notifyDataSetChanged()
    }

    /**
     * Looks up the card's child views once, so binding does no findViewById calls.
     */
    inner class HomeCardItemViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.card_detail_name)
        val itemImage: ScalingImageView = itemView.findViewById(R.id.card_detail_image)
        val csfStarIcon: ImageView = itemView.findViewById(R.id.csf_star_image)
        val canvasTypeIcon: ImageView = itemView.findViewById(R.id.canvas_type_icon)
    }

    inner class MoreItemsHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    }
}
