/*
 * Shows media thumbnails in a RecyclerView grid and reports taps to a selection listener. setItems
 * swaps in a new list and rebinds every row. Binding loads the preview from the item's file path
 * with Glide, shows a video badge only for VIDEO items, and attaches the tap handler only once the
 * image has loaded. Until then, a row showing only the placeholder ignores taps. The listener
 * receives the item and a flag that is true for videos.
 */
package com.bravelio.sprk.camera

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bravelio.sprk.R
import com.bravelio.sprk.widget.SquareImageView

class CameraRollAdapter(
    private val mContext: Context,
    private val mListener: CameraRollItemSelectionListener
) : RecyclerView.Adapter<CameraRollAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until setItems is called.
     */
    private var mItems: List<MediaObject> = ArrayList()

    interface CameraRollItemSelectionListener {
        fun onItemSelected(mediaObject: MediaObject, isVideo: Boolean)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var previewImage: SquareImageView
        var videoBadge: ImageView

        init {
            previewImage = itemView.findViewById(R.id.camera_roll_preview)
            videoBadge = itemView.findViewById(R.id.video_badge)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mItems[position]

        if (item.mediaType == CameraMediaType.VIDEO) {
            holder.videoBadge.visibility = View.VISIBLE
        } else {
            holder.videoBadge.visibility = View.GONE
        }

        // Holders are recycled, so this removes the click handler from the previous binding before
        // the new image has loaded.
        holder.previewImage.setOnClickListener(null)

        Glide.with(mContext)
            .load(item.filePath)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // The handler is set only after Glide has a drawable, which ties tappability
                    // to a successful load.
                    holder.previewImage.setOnClickListener { mListener.onItemSelected(mItems[position], mItems[position].mediaType == CameraMediaType.VIDEO) }
                    // Returning false lets Glide go on and set the drawable into the target as
                    // usual.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // A failed load attaches no click handler, so that thumbnail stays untappable.
                    return false
                }
            })
            .placeholder(R.drawable.program_placeholder)
            .centerCrop()
            .into(holder.previewImage)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.grid_item_camera_roll, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * The notifyDataSetChanged call redraws every visible row, because no per-item change
     * information is computed.
     */
    fun setItems(items: List<MediaObject>) {
        mItems = items
        notifyDataSetChanged()
    }
}
