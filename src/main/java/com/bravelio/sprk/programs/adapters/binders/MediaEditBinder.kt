/*
 * Binds one Program's image or video into an edit row with a preview, a progress bar, a play
 * overlay and an upload/replace button. Two fields hold the edit state: mediaUri, the selected or
 * locally stored media, and mMediaIsVideo. setItem seeds them from the item. onMediaVerified,
 * updateContent and reset change them and call notifyBinderDataSetChanged so bindViewHolder
 * redraws the row. bindViewHolder picks the image source and the preview click action from that
 * state. hasUnsavedChanges tells callers whether the selection differs from the item.
 */
package com.bravelio.sprk.programs.adapters.binders

import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.openLink
import com.bravelio.sprk.util.openYoutubeVideo
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.detailrows.SingleItemDataBinder
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.programs.VideoActivity
import com.bravelio.sprk.programs.interfaces.MediaChooser
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.util.StringUtils
import com.bravelio.sprk.util.UploadUtils
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.isNotEmpty
import com.bravelio.sprk.widget.AlertModal

import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MediaEditBinder(
    adapter: DataBindAdapter?,
    private val mMediaChooser: MediaChooser,
    private val mFragmentManager: FragmentManager,
    private val mActivity: Activity
) : SingleItemDataBinder<Program, MediaEditBinder.ViewHolder>(adapter),
    UploadUtils.MediaVerifiedListener {
    /**
     * Non-null once media is selected or the item's local media is adopted. It switches
     * bindViewHolder and the click handlers from the item's URLs to this uri.
     */
    var mediaUri: Uri? = null
        private set
    /**
     * Decides in bindViewHolder whether the play overlay shows and whether a preview tap plays or
     * enlarges the media.
     */
    private var mMediaIsVideo: Boolean = false

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.edit_row_media, parent, false)

        return ViewHolder(view)
    }

    /**
     * Adopts item.media as mediaUri only for local items whose media string is non-empty.
     * Otherwise mediaUri keeps whatever value it already had, and reset is what clears it.
     */
    override fun setItem(item: Program) {
        super.setItem(item)
        mMediaIsVideo = item.mediaIsVideo()

        if (item.isMediaLocal && item.media.isNotEmpty()) {
            mediaUri = Uri.parse(if (item.media.isEmpty()) item.prioritizedImageUrl else item.media)
        }
    }

    /**
     * Hides the progress bar on both success and failure. Returning false lets Glide still put the
     * resource or the error drawable into the ImageView. Only the decoded resource is cached on
     * disk.
     */
    private fun loadMediaCache(context: Context, url: String?, viewHolder: ViewHolder) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    viewHolder.progressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    viewHolder.progressBar.visibility = View.GONE
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(AppResources.drawable.program_placeholder)
            .error(AppResources.drawable.program_placeholder)
            .centerCrop()
            .into(viewHolder.image)
    }

    /**
     * Same flow as loadMediaCache, but it loads a Uri with Glide's default disk caching. It is
     * used for a selection that is not the item's stored local media.
     */
    private fun loadMediaNormal(url: Uri, viewHolder: ViewHolder) {
        Glide.with(viewHolder.image.context)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    viewHolder.progressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    viewHolder.progressBar.visibility = View.GONE
                    return false
                }
            })
            .placeholder(AppResources.drawable.program_placeholder)
            .error(AppResources.drawable.program_placeholder)
            .centerCrop()
            .into(viewHolder.image)
    }

    /**
     * An item with no media content type and no selection gets the empty "upload" state. Anything
     * else gets the "replace" state with a loaded preview.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = item

        if (item == null) {
            return
        }

        if (TextUtils.isEmpty(item.mediaContentType) && mediaUri == null) {
            viewHolder.playButtonOverlay.visibility = View.GONE
            viewHolder.addMediaButton.setOnClickListener(
                UploadUtils.getUploadMediaClickListener(
                    viewHolder.addMediaButton.context,
                    mFragmentManager,
                    mMediaChooser,
                    true,
                    viewHolder.addMediaButton,
                    false,
                    this
                )
            )
            viewHolder.addMediaButton.setText(AppResources.string.upload_image_or_video)

            // Shows the placeholder drawable, with a white colour while it loads.
            Glide.with(viewHolder.itemView.context)
                .load(AppResources.drawable.program_placeholder)
                .placeholder(AppResources.color.sprk_white)
                .into(viewHolder.image)

            // With no media, a tap enlarges whatever bitmap the ImageView currently holds.
            viewHolder.image.setOnClickListener { view -> onPreviewBitmapClick(viewHolder, view) }
        } else {
            // The overlay is hidden first and re-shown below only when the media is a video.
            viewHolder.playButtonOverlay.visibility = View.GONE
            viewHolder.addMediaButton.setText(AppResources.string.replace_image_or_video)
            viewHolder.addMediaButton.setOnClickListener(
                UploadUtils.getUploadMediaClickListener(
                    viewHolder.addMediaButton.context,
                    mFragmentManager,
                    mMediaChooser,
                    true,
                    viewHolder.addMediaButton,
                    false,
                    this
                )
            )
            // With no selection, a local item previews media, falling back to prioritizedImageUrl
            // when media is empty. A remote item previews prioritizedImageUrl.
            if (mediaUri == null) {
                // The progress bar stays visible until one of the Glide listeners hides it.
                viewHolder.progressBar.visibility = View.VISIBLE

                if ((item as Content).isMediaLocal) {
                    val url = if (item.media.isEmpty()) {
                        item.prioritizedImageUrl
                    } else {
                        item.media
                    }
                    loadMediaCache(viewHolder.image.context, url, viewHolder)
                } else {
                    loadMediaCache(
                        viewHolder.image.context,
                        item.prioritizedImageUrl,
                        viewHolder
                    )
                }
            } else {
                viewHolder.progressBar.visibility = View.VISIBLE

                if ((item as Content).media.isNotEmpty() && item.isMediaLocal) {
                    //Use the path to the video or image file located on the user's device
                    val url = if (item.media.isEmpty()) {
                        item.prioritizedImageUrl
                    } else {
                        item.media
                    }
                    loadMediaCache(viewHolder.image.context, url, viewHolder)
                } else {
                    //Use the selected local media uri
                    loadMediaNormal(mediaUri ?: Uri.parse(""), viewHolder)
                }
            }

            // Videos get the overlay and a play action on tap. Images open full screen.
            if (mMediaIsVideo) {
                viewHolder.playButtonOverlay.visibility = View.VISIBLE
                viewHolder.image.setOnClickListener { view -> onMediaViewClick(this, view) }
            } else {
                viewHolder.image.setOnClickListener { view -> onMediaImageClick(this, viewHolder, view) }
            }
        }
    }

    /**
     * Replaces the selection and video flag without touching the item's youtubeId or media. This
     * differs from onMediaVerified, which clears them.
     */
    fun updateContent(mediaUri: String?, mediaIsVideo: Boolean) {
        this.mediaUri = Uri.parse(mediaUri)
        this.mMediaIsVideo = mediaIsVideo
        notifyBinderDataSetChanged()
    }

    /**
     * For a local item, the selection counts as a change only if it differs from item.media. After
     * setItem seeds mediaUri from media, the result is false until something new is picked. For a
     * remote item, any selection counts. The item must be set.
     */
    fun hasUnsavedChanges(): Boolean {
        return if (item!!.isMediaLocal) {
            mediaUri != null && mediaUri.toString() != item!!.media
        } else {
            mediaUri != null
        }
    }

    fun mediaIsVideo(): Boolean {
        return mMediaIsVideo
    }

    /**
     * Called back by the listener from UploadUtils.getUploadMediaClickListener with the chosen
     * media. Clearing youtubeId matters because onMediaViewClick checks it first and would
     * otherwise open the old YouTube video. Clearing media makes bindViewHolder preview the new
     * uri through loadMediaNormal.
     */
    override fun onMediaVerified(context: Context, mediaUri: Uri, mediaIsVideo: Boolean) {
        this.mMediaIsVideo = mediaIsVideo
        this.mediaUri = mediaUri
        item!!.youtubeId = ""
        item!!.media = ""
        notifyBinderDataSetChanged()
    }

    /**
     * Shows the verification failure as an error modal with the given message resource.
     */
    override fun onMediaVerifyFailed(context: Context, fm: FragmentManager, errorMessageResId: Int) {
        AlertModal.Builder(context)
            .setTitle(AppResources.string.error)
            .setBody(errorMessageResId)
            .show(fm)
    }

    /**
     * Returns to the no-selection state and redraws the row. The item fields that onMediaVerified
     * cleared are left as they are.
     */
    fun reset() {
        mediaUri = null
        mMediaIsVideo = false
        notifyBinderDataSetChanged()
    }

    /**
     * Looks up the row's four views once per inflated layout, so binds don't search the view tree
     * again.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var image: ImageView
        var addMediaButton: Button
        var progressBar: ProgressBar
        var playButtonOverlay: View

        init {
            image = v.findViewById(AppResources.id.image)
            progressBar = v.findViewById(AppResources.id.progress_bar)
            addMediaButton = v.findViewById(AppResources.id.add_media_button)
            playButtonOverlay = v.findViewById(AppResources.id.playable_media_overlay)
        }
    }

    /**
     * Tries these in order: the item's YouTube id, an MP4 URL in item.media, the selected mediaUri
     * played locally, and finally a modal offering to open the media link.
     */
    private fun onMediaViewClick(binder: MediaEditBinder, v: View) {
        if (!TextUtils.isEmpty(binder.item!!.youtubeId)) {
            binder.mActivity.openYoutubeVideo(binder.mFragmentManager, binder.item!!.youtubeId)
            return
        }

        if (StringUtils.isMp4Url(binder.item!!.media)) {
            // A remote MP4 is not started when isDataAvailable reports no connection. An error
            // modal is shown instead.
            if (!v.context.isDataAvailable()) {
                AlertModal.Builder(v.context)
                    .setTitle(AppResources.string.error)
                    .setBody(AppResources.string.error_no_network_try_again)
                    .show(binder.mFragmentManager)
                return
            }
            VideoActivity.start(v.context, binder.item!!.media)

        } else if (binder.mediaUri != null) {
            VideoActivity.start(v.context, binder.mediaUri!!)
        } else {
            AlertModal.Builder(v.context).setTitle(AppResources.string.error).setBody(
                v.context.getString(
                    AppResources.string.this_video_cannot_be_played,
                    v.context.getString(
                        AppResources.string.app_name
                    )
                )
            )
                .setPositiveButtonText(AppResources.string.view_video)
                .setNegativeButtonText(AppResources.string.cancel)
                .setPositiveActionListener {
                    // Opens item.media when it is set, otherwise SprkApplication.baseUrl.
                    v.context.openLink(binder.mFragmentManager, if (!TextUtils.isEmpty(binder.item!!.media))
                            binder.item!!.media
                        else
                            SprkApplication.baseUrl)
                }.show(binder.mFragmentManager)
        }
    }

    /**
     * Picks what to enlarge from the selection state and the item's URLs. Each case shows one
     * fullscreen dialog and then stops.
     */
    private fun onMediaImageClick(
        binder: MediaEditBinder,
        holder: ViewHolder,
        view: View
    ) {
        // With nothing selected and at least one image URL, it shows media alongside the first
        // image URL.
        if (binder.mediaUri == null && binder.item?.imageUrls.isNotEmpty()) {
            Util.showFullscreenImageDialog(
                holder.image.context,
                binder.item!!.media,
                binder.item!!.imageUrls[0] as String
            )
            return
        }

        // Local items with stored media or no selection show media, falling back to
        // prioritizedImageUrl. Other items show the selected uri.
        if (binder.item!!.isMediaLocal && (binder.item!!.media.isNotEmpty() || binder.mediaUri == null)) {
            val mediaUrl: String
            if (binder.item!!.media.isEmpty()) {
                mediaUrl = binder.item!!.prioritizedImageUrl
            } else {
                mediaUrl = binder.item!!.media
            }
            Util.showFullscreenImageDialog(
                holder.image.context,
                mediaUrl,
                binder.item?.prioritizedImageUrl
            )
        } else {
            // Other items, and local items whose stored media was cleared after a new pick, show
            // the selected uri.
            Util.showFullscreenImageDialog(holder.image.context, binder.mediaUri)
        }
    }

    /**
     * Passes the ImageView's current bitmap, or null when the drawable is missing or is not a
     * BitmapDrawable.
     */
    private fun onPreviewBitmapClick(holder: ViewHolder, view: View) {
        val drawable = holder.image.drawable
        val resource: Bitmap?
        val bitmapDrawable = if (drawable is BitmapDrawable) drawable else null
        if (bitmapDrawable == null) {
            resource = null
        } else {
            resource = bitmapDrawable.bitmap
        }
        Util.showFullscreenImageBitmapDialog(holder.image.context, resource)
    }
}
