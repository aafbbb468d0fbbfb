/*
 * Binds one image-detail row, showing an ImagesDetailItem in singleImage through Glide. The image
 * comes from the item's local media path, from its first remote URL, or else a placeholder.
 * setupClickListeners then chooses between a play overlay for video and a tap on the image, and
 * reports to the optional LessonDetailItemClick. The companion create picks a square or standard
 * layout before building the holder, whose init wires the horizontal image list.
 */
package com.bravelio.sprk.ui.viewholders

import com.bumptech.glide.load.DataSource
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.RequestManager
import com.bravelio.sprk.R
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.interfaces.ImagesDetailItem
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.ui.dialogs.LessonDetailItemClick
import com.bravelio.sprk.widget.NpaLinearLayoutManager
import com.bravelio.sprk.widget.OnSingleClickListener
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImagesViewHolder(
    view: View,
    private val itemListener: LessonDetailItemClick?,
    private val requestManager: RequestManager
) : RecyclerView.ViewHolder(view) {
    /**
     * Each id must exist in both layouts that create can inflate, since the non-null property
     * types make a missing view throw when the holder is built.
     */
    private var recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
    private var singleImage: ImageView = view.findViewById(R.id.single_image)
    private var progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    private var playMediaOverlay: ImageView = view.findViewById(R.id.playable_media_overlay)

    /**
     * Attached to recyclerView once in init, so assigning a new adapter to this property later
     * does not change what the list shows.
     */
    var adapter = DetailImageAdapter()

    init {
        val layoutManager = NpaLinearLayoutManager(view.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * For video, the overlay is shown and only it answers taps, calling onPlayMedia; the image's
     * own listener is cleared so a holder reused from an image row stops opening it. For other
     * media, the overlay is hidden and a tap on the image calls onShowMedia. With a null
     * itemListener, taps do nothing.
     */
    private fun setupClickListeners(url: String, lesson: ImagesDetailItem) {
        if (lesson.mediaIsVideo()) {
            playMediaOverlay.visibility = View.VISIBLE
            singleImage.setOnClickListener(null)
            playMediaOverlay.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    itemListener?.onPlayMedia(url, lesson)
                }
            })
        } else {
            playMediaOverlay.visibility = View.GONE
            singleImage.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    itemListener?.onShowMedia(url)
                }
            })
        }
    }

    /**
     * Example: a Content with isMediaLocal true loads item.media, and any other item with a
     * non-empty first URL loads that URL. A null item passes the `is Content?` test but fails
     * `isMediaLocal == true`, so it falls to the placeholder branch, like an item with no URLs.
     */
    fun bindContentViewHolder(item: ImagesDetailItem?) {
        recyclerView.visibility = View.GONE

        // Only the first URL is used; a null or empty list gives null.
        val imageUrl: String? = item?.imageUrls?.firstOrNull()

        if (item is Content? && item?.isMediaLocal == true) {
            val defaultStrategy = DiskCacheStrategy.RESOURCE
            val drawable = requestManager.load(item?.media)
                .diskCacheStrategy(defaultStrategy)
                .error(R.drawable.program_placeholder)
                .placeholder(R.drawable.program_placeholder)
                .fallback(R.color.sprk_white)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        // Returning false lets Glide go on to put the error drawable into the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE

                        return false
                    }
                })
            // The request starts here, and the click listeners below are set straight away rather
            // than after the image is ready.
            drawable.centerCrop().into(singleImage)
            // Local media
            // An empty media path falls back to the prioritized image URL; a missing one sets no listener
            item?.media?.ifEmpty { item.prioritizedImageUrl }
                ?.let { setupClickListeners(it, item) }
        } else {
            if (item != null && !imageUrl.isNullOrEmpty()) {
                // Remote image
                progressBar.visibility = View.VISIBLE
                requestManager.load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.program_placeholder)
                    .placeholder(R.drawable.program_placeholder)
                    .fallback(R.color.sprk_white)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?,
                            target: Target<Drawable>, isFirstResource: Boolean
                        ): Boolean {
                            progressBar.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable, model: Any, target: Target<Drawable>?,
                            dataSource: DataSource, isFirstResource: Boolean
                        ): Boolean {
                            progressBar.visibility = View.GONE

                            // In the remote path, taps are wired only once the image is ready;
                            // onLoadFailed sets no listeners.
                            setupClickListeners(imageUrl, item)

                            return false
                        }
                    }).centerCrop().into(singleImage)
            } else {
                progressBar.visibility = View.GONE
                requestManager.load(R.drawable.program_placeholder).centerCrop().into(singleImage)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            programType: ProgramType?,
            isRemixMedia: Boolean,
            itemListener: LessonDetailItemClick?,
            requestManager: RequestManager
        ): ImagesViewHolder {
            // The square layout is used for EXPLORE_MEDIA, and for REMIX only when isRemixMedia is
            // true; REMIX without remix media, every other type and a null type get
            // detail_row_images.
            val layoutRes = if (programType == ProgramType.EXPLORE_MEDIA || (programType == ProgramType.REMIX && isRemixMedia)) {
                R.layout.detail_row_square_images
            } else {
                R.layout.detail_row_images
            }

            // attachToRoot is false because the RecyclerView adds the view itself, while parent
            // still supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return ImagesViewHolder(view, itemListener, requestManager)
        }
    }
}
