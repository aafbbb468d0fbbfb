/*
 * Asks the user to confirm the upload of one image, which is previewed inside the AlertModal's
 * custom area. show puts the title, the button texts and the media URI into the arguments and
 * attaches the positive action. onViewCreated reads the URI and measures the image without
 * decoding its pixels. It then shrinks the preview container to fit the configured maximum size
 * while keeping the aspect ratio, and loads the image with Glide behind a progress bar. Tapping
 * the preview opens it full screen, from the URI when signed in and from the displayed bitmap
 * otherwise.
 */
package com.bravelio.sprk.widget

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.util.Util
import java.io.FileNotFoundException
import kotlin.math.min

class ConfirmUploadMediaDialog : AlertModal() {

    override fun getLayoutResourceId(): Int = R.layout.lesson_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = arguments
        val uri: Uri? = arguments?.getParcelable(KEY_MEDIA_URI)

        // Set custom layout first so we have access to the image preview later
        val confirmationView = LayoutInflater.from(activity).inflate(R.layout.dialog_media_confirmation, null)
        // The view is inflated with no parent and added to customLayout, which supplies its layout
        // params; media_layout and the preview views are found through view afterwards.
        customLayout.addView(confirmationView)

        // Get the image dimensions
        var width = 0
        var height = 0
        try {
            BitmapFactory.Options().apply {
                // Decoding only the bounds fills outWidth and outHeight without allocating the
                // bitmap.
                inJustDecodeBounds = true
            }.let { options ->
                context?.contentResolver?.openInputStream(uri!!)?.use { stream ->
                    BitmapFactory.decodeStream(
                        stream,
                        null,
                        options
                    )
                }
                width = options.outWidth
                height = options.outHeight
            }
        } catch (e: FileNotFoundException) {
            // A URI that cannot be opened leaves the width at 0, which skips the resizing below
            // and keeps the layout's own size.
            width = 0
        }

        // Set the media layout dimensions
        if (width > 0 && height > 0) {
            val maxWidth: Int = resources.getDimensionPixelSize(R.dimen.upload_image_max_width)
            val maxHeight: Int = resources.getDimensionPixelSize(R.dimen.upload_image_max_height)
            // Images within both limits keep their natural size; they are never scaled up.
            if (width > maxWidth || height > maxHeight) {
                // The scale makes the limiting side reach its maximum. Example with an 800x600
                // limit: 1000x500 gives 0.8, so 800x400; 1600x900 exceeds both limits, min(0.5,
                // 0.667) is 0.5, so 800x450.
                val scale = when {
                    width > maxWidth && height <= maxHeight -> maxWidth.toFloat() / width
                    width <= maxWidth && height > maxHeight -> maxHeight.toFloat() / height
                    else -> min(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
                }
                width = (scale * width).toInt()
                height = (scale * height).toInt()
            }
            val mediaLayout = view.findViewById<RelativeLayout>(R.id.media_layout)
            (mediaLayout.layoutParams as FrameLayout.LayoutParams).apply {
                this.width = width
                this.height = height
                mediaLayout.layoutParams = this
            }
        }

        customLayout.visibility = View.VISIBLE

        val progressBar: ProgressBar = view.findViewById(R.id.image_preview_progress_bar)
        Glide.with(requireActivity())
            .load(uri)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Both callbacks return false, which lets Glide go on updating the target
                    // itself; only the spinner is hidden here.
                    progressBar.visibility = View.GONE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    return false
                }
            })
            .into(view.findViewById<ImageView>(R.id.image_preview))

        // Set the click listener for the media preview
        view.findViewById<AppCompatImageView>(R.id.image_preview).setOnClickListener {
            // The sign-in state arrives through a callback, so the choice of viewer is made when
            // it answers.
            AccountManager.INSTANCE.isSignedIn { isSignedIn, _, _ ->
                if (isSignedIn) {
                    Util.showFullscreenImageDialog(activity, uri)
                } else {
                    (view.findViewById<AppCompatImageView>(R.id.image_preview).drawable as? BitmapDrawable)?.bitmap.apply {
                        Util.showFullscreenImageBitmapDialog(
                            activity,
                            this
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_MEDIA_URI = "key-media-uri"

        @JvmField
        val TAG: String = ConfirmUploadMediaDialog::class.java.name

        @JvmStatic
        fun show(
            fm: FragmentManager,
            title: String,
            positiveButtonText: String,
            negativeButtonText: String,
            mediaUri: Uri,
            positiveActionListener: () -> Unit
        ): ConfirmUploadMediaDialog = ConfirmUploadMediaDialog().apply {
            arguments = Bundle().apply {
                putString("key-title", title)
                putString("key-positive-button", positiveButtonText)
                putString("key-negative-button", negativeButtonText)
                putParcelable(KEY_MEDIA_URI, mediaUri)
            }
            // show only commits a fragment transaction, so the listener set on the next line is in
            // place before the view is created.
            show(fm, TAG)
            this.positiveActionListener = positiveActionListener
        }
    }
}
