/*
 * Binds a list of image renditions to RecyclerView rows through the shared data-bind adapter.
 * setItems keeps only the images that have a regular url, then tells the adapter to refresh. Each
 * bound row loads that url with Glide, and a tap opens a fullscreen dialog with the large and
 * regular urls. Row width is set by moving the image's left and right constraints: to the parent
 * when the constructor flag is set, and to inner guidelines on phones in landscape.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.text.TextUtils
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravelio.sprk.R
import com.bravelio.sprk.model.ImageRenditions
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.ui.adapters.DataBinder
import com.bravelio.sprk.util.Util

class StepImageDetailBinder
(adapter: DataBindAdapter, private val isUpdateWidthHolderImage: Boolean) : DataBinder<StepImageDetailBinder.ViewHolder>(adapter) {

    // setItems replaces this list rather than changing it, and row positions index into it
    // directly.
    private var images: MutableList<ImageRenditions> = ArrayList()

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.step_row_image, parent, false)
        return ViewHolder(v)
    }

    // Changes only the horizontal constraints on the image's existing layout params, then requests
    // a layout so the new anchors are measured.
    private fun setConstrainLayout(holder: ViewHolder, leftGuide: Int, rightGuide: Int) {
        val layoutParams: ConstraintLayout.LayoutParams = holder.image.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToLeft = leftGuide
        layoutParams.rightToRight = rightGuide
        holder.image.layoutParams = layoutParams
        holder.itemView.requestLayout()
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val vHolder = holder as ViewHolder
        if(isUpdateWidthHolderImage) {
            setConstrainLayout(vHolder, ConstraintSet.PARENT_ID, ConstraintSet.PARENT_ID)
        }
        // This runs after the flag check, so on a phone in landscape the guidelines override the
        // parent anchors.
        if(!vHolder.itemView.context.isTablet() && vHolder.itemView.context.isLandscapeMode()){
            setConstrainLayout(vHolder, vHolder.guidelineLeft.id, vHolder.guidelineRight.id)
        }

        // DiskCacheStrategy.RESOURCE stores the decoded and transformed image on disk, not the
        // source data.
        Glide.with(vHolder.image.context)
                .load(images[position].regular.url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(vHolder.image)

        // The listener keeps the position from bind time and reads the image list only when
        // tapped.
        holder.image.setOnClickListener {
            showFullscreenImage(vHolder,this,position)
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    // Example: with 4 inputs where the third lacks a regular url, the first, second and fourth are
    // kept, giving 3 rows. An empty list gives 0 rows because the range is empty.
    fun setItems(images: List<ImageRenditions>) {
        // A new list is built here, so the caller's list is never stored or changed.
        this.images = mutableListOf()
        val resolutionsListSize = images.size
        // only images with a regular url are kept
        for (i in 0..(resolutionsListSize - 1)) {
            val currentImage: ImageRenditions = images[i]
            // TextUtils.isEmpty treats a null regular rendition or a null url as empty, so such
            // entries are skipped.
            if (!TextUtils.isEmpty(currentImage.regular?.url)) {
                this.images.add(currentImage)
            }
        }
        // The refresh comes after filtering, so the adapter sees the final row count.
        notifyBinderDataSetChanged()
    }

    companion object{
        private fun showFullscreenImage(holder: ViewHolder, binder: StepImageDetailBinder, position: Int) {
            // The dialog helper gets the large url first and the regular url second, both read
            // from the current list at tap time.
            Util.showFullscreenImageDialog(holder.image.context, binder.images[position].large.url, binder.images[position].regular.url)
        }
    }

    // Holds the image and the two guidelines that serve as constraint anchors on phones in
    // landscape.
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var image: ImageView = v.findViewById(R.id.image)
        var guidelineLeft: Guideline = v.findViewById(R.id.left_guideline)
        var guidelineRight: Guideline = v.findViewById(R.id.right_guideline)
    }
}
