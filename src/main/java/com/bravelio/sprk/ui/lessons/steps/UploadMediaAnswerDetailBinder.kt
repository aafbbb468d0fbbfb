/*
 * Binds a single lesson-step row where the user answers by uploading an image, showing either an
 * upload button or the uploaded image with a remove button. With no stored answer, the upload
 * button opens the media flow from UploadUtils with this binder as its listener, so verified media
 * comes back to onMediaVerified and is submitted. With an answer, Glide loads it into the image
 * view and hides the progress bar once loading ends. The companion handlers open a fullscreen view
 * or remove the answer, and setIsSignedIn updates the flag that is passed to submitAnswer.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.content.Context
import com.bravelio.sprk.util.isDataAvailable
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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.lessons.StepCompletedCallback
import com.bravelio.sprk.programs.interfaces.MediaChooser
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.util.UploadUtils
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.widget.AlertModal

/**
 * isSignedIn is mutable so setIsSignedIn can change it after construction; onMediaVerified reads
 * its current value when it submits.
 */
class UploadMediaAnswerDetailBinder(
    adapter: DataBindAdapter,
    private val mediaChooser: MediaChooser,
    private val fragmentManager: FragmentManager,
    private var isSignedIn: Boolean,
    private val stepCollapseListener: () -> Unit
) : StepAnswerSingleItemDataBinder<UploadMediaAnswerDetailBinder.ViewHolder>(adapter),
    UploadUtils.MediaVerifiedListener {

    override fun getAnswerType() = AnswerType.MEDIA

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val vItem = LayoutInflater.from(parent.context).inflate(R.layout.step_row_upload_answer, parent, false)
        return ViewHolder(vItem)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // The image branch is taken only when an item exists and its answer is non-empty; a null
        // item, a null answer or "" all show the upload button instead.
        if (item != null && !TextUtils.isEmpty(item!!.answer)) {
            viewHolder.imageFrame.visibility = View.VISIBLE
            viewHolder.uploadButton.visibility = View.GONE

            val builder = Glide.with(viewHolder.uploadedImage.context).load(item!!.answer)
            // Both callbacks return false, so Glide still applies the result to the target itself;
            // the listener only hides the progress bar, on success and on failure alike.
            builder.listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    viewHolder.progressBar.visibility = View.GONE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    viewHolder.progressBar.visibility = View.GONE
                    return false
                }
            })
            builder.into(viewHolder.uploadedImage)
            // Inside these lambdas, this is the binder, so the static companion handlers receive
            // the binder along with the holder.
            viewHolder.uploadedImage.setOnClickListener { view -> onUploadedImageClicked(viewHolder, this, view) }
            viewHolder.removeImageButton.setColorFilter(
                ContextCompat.getColor(viewHolder.removeImageButton.context, R.color.sprk_red)
            )
            viewHolder.removeImageButton.setOnClickListener { view -> onRemoveImageClicked(viewHolder, this, view) }
        } else {
            viewHolder.imageFrame.visibility = View.GONE
            viewHolder.uploadButton.visibility = View.VISIBLE
            // The listener is rebuilt on every bind, and passing this routes verification results
            // to onMediaVerified or onMediaVerifyFailed.
            viewHolder.uploadButton.setOnClickListener(
                UploadUtils.getUploadMediaClickListener(
                    viewHolder.uploadButton.context,
                    fragmentManager,
                    mediaChooser,
                    false,
                    null,
                    true,
                    this
                )
            )
        }
        // Every bind resets all five views to enabled, whichever branch ran above.
        viewHolder.header.isEnabled = true
        viewHolder.subHeader.isEnabled = true
        viewHolder.uploadButton.isEnabled = true
        viewHolder.removeImageButton.isEnabled = true
        viewHolder.uploadedImage.isEnabled = true
    }

    override fun onMediaVerified(context: Context, mediaUri: Uri, mediaIsVideo: Boolean) {
        // The third argument is the inverse of the sign-in flag at the moment of verification.
        // Both outcomes refresh the binder, but only success calls stepCollapseListener.
        submitAnswer(mediaUri, object : StepCompletedCallback {
            override fun onError() {
                this@UploadMediaAnswerDetailBinder.notifyBinderDataSetChanged()
            }

            override fun onSuccess() {
                this@UploadMediaAnswerDetailBinder.notifyBinderDataSetChanged()
                stepCollapseListener()
            }
        }, !isSignedIn)
    }

    /**
     * The alert is shown on the FragmentManager passed in by the caller, not on the binder's own
     * fragmentManager.
     */
    override fun onMediaVerifyFailed(context: Context, fm: FragmentManager, errorMessageResId: Int) {
        AlertModal.Builder(context)
            .setTitle(R.string.error)
            .setBody(errorMessageResId)
            .show(fm)
    }

    fun setIsSignedIn(isSignedIn: Boolean) {
        this.isSignedIn = isSignedIn
        // The binder holds a single item, so position 0 is always the row to rebind after the flag
        // changes.
        notifyBinderItemChanged(0)
    }

    /**
     * Each view is looked up once per holder and reused on later binds.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var header: TextView = itemView.findViewById(R.id.header)
        var subHeader: TextView = itemView.findViewById(R.id.sub_header)
        var uploadButton: Button = itemView.findViewById(R.id.upload_button)
        var removeImageButton: ImageView = itemView.findViewById(R.id.remove_image_button)
        var uploadedImage: ImageView = itemView.findViewById(R.id.uploaded_image)
        var progressBar: ProgressBar = itemView.findViewById(R.id.uploaded_image_progress)
        var imageFrame: View = itemView.findViewById(R.id.image_frame)
    }

    companion object {

        fun onUploadedImageClicked(holder: ViewHolder, binder: UploadMediaAnswerDetailBinder, view: View) {
            // The branch is chosen inside the asynchronous sign-in callback, not at the time of
            // the click.
            AccountManager.INSTANCE.isSignedIn { isSignedIn, _, _ ->
                if (isSignedIn) {
                    if (binder.item!!.answer?.startsWith("content://") == true) {
                        // fullscreen image
                        val bitmap =
                            (holder.uploadedImage.drawable as? BitmapDrawable)?.bitmap
                        Util.showFullscreenImageBitmapDialog(
                            holder.uploadedImage.context,
                            bitmap
                        )
                    } else {
                        Util.showFullscreenImageDialog(
                            holder.uploadedImage.context,
                            binder.item!!.answer?.let { Uri.parse(it) }
                        )
                    }
                } else {
                    // fullscreen image
                    val bitmap = (holder.uploadedImage.drawable as? BitmapDrawable)?.bitmap
                    // When signed out, the bitmap already on screen is shown whatever kind of
                    // answer is stored.
                    Util.showFullscreenImageBitmapDialog(holder.uploadedImage.context, bitmap)
                }
            }
        }

        fun onRemoveImageClicked(holder: ViewHolder, binder: UploadMediaAnswerDetailBinder, view: View) {
            // Connectivity is checked first; when offline, the user sees an alert and the answer
            // is left in place.
            if (!holder.itemView.context.isDataAvailable()) {
                AlertModal.Builder(holder.itemView.context)
                    .setTitle(R.string.no_internet_connection)
                    .setBody(R.string.error_no_network_try_again)
                    .show(binder.fragmentManager)
            } else {
                // Removal is handed to the base binder's removeMediaAnswer, using the binder's own
                // fragment manager.
                binder.removeMediaAnswer(view.context, binder.fragmentManager)
            }
        }
    }
}
