/*
 * Shows a list of remote images, one row per URL, each loaded with Glide into a cropped image
 * view. Assigning imageUrls refreshes the whole list. Each bind shows a progress bar and hides it
 * when loading fails or finishes. Only after a successful load does tapping the image open it full
 * screen.
 */
package com.bravelio.sprk.ui.viewholders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bravelio.sprk.R
import com.bravelio.sprk.util.Util

class DetailImageAdapter : RecyclerView.Adapter<DetailImageAdapter.ViewHolder>() {
    /**
     * Replacing the list rebinds every row, because the setter reports the whole data set as
     * changed.
     */
    var imageUrls: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailImageAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.detail_row_images_image, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bar is shown again on each bind, since a recycled holder may have hidden it in an
        // earlier bind.
        holder.progressBar.visibility = View.VISIBLE

        // A RESOURCE disk cache keeps the decoded, cropped result, and the fallback colour is used
        // when the model is null.
        val request = Glide.with(holder.image.context)
            .load(imageUrls[position])
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .fallback(R.color.sprk_white)
            .centerCrop()
        request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.progressBar.visibility = View.GONE
                    // Returning false lets Glide carry on with its own failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.progressBar.visibility = View.GONE

                    // The click listener captures this bind's position and reads the URL from
                    // imageUrls when tapped.
                    holder.image.setOnClickListener {
                        Util.showFullscreenImageDialog(
                            holder.image.context,
                            imageUrls[position],
                            imageUrls[position]
                        )
                    }

                    // Returning false lets Glide still set the drawable into the image view.
                    return false
                }
            })
        request.into(holder.image)
    }

    override fun getItemCount(): Int {
        // The row count follows imageUrls, so an empty list shows no rows.
        return imageUrls.size
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var image: ImageView = v.findViewById(R.id.image)
        var progressBar: ProgressBar = v.findViewById(R.id.progress_bar)
    }
}
