/*
 * Shows one RecyclerView row per image rendition and reports image clicks to the
 * LessonStepsAdapter. newViewHolder inflates step_row_image and caches the image and both
 * guideline views in the ViewHolder. bindViewHolder sets the image's horizontal constraints, loads
 * the regular rendition URL with Glide and wires the click.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.ui.adapters.DataBinder
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bravelio.sprk.R
import com.bravelio.sprk.model.ImageRenditions

class StepImageAdapter constructor(private val activity: LessonStepsAdapter, val isCentered: Boolean) : DataBinder<RecyclerView.ViewHolder>(activity) {
    /**
     * This list is public and mutable, and bindViewHolder indexes it by position, so it must match
     * the count the adapter last reported.
     */
    @JvmField var images: ArrayList<ImageRenditions> = ArrayList()

    override fun newViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.step_row_image, parent, false)
        val image = itemView.findViewById<ImageView>(R.id.image)
        return ViewHolder(itemView).apply {
            this.image = image
            leftGuideline = itemView.findViewById(R.id.left_guideline)
            rightGuideline = itemView.findViewById(R.id.right_guideline)
        }
    }

    /**
     * With an empty images list the adapter shows no rows.
     */
    override fun getItemCount(): Int = images.size

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val view = viewHolder.containerView
        val image = viewHolder.image
        if (isCentered) {
            // An id of 0 is ConstraintLayout's PARENT_ID, so the image is constrained from the
            // parent's start edge to its end edge.
            applyGuidelines(viewHolder, 0, 0)
        }
        // This runs after the centring step, so on a phone in landscape the guidelines replace the
        // parent constraints even when isCentered is true.
        if (!view.context.isTablet() && view.context.isLandscapeMode()) {
            applyGuidelines(viewHolder, viewHolder.leftGuideline.id, viewHolder.rightGuideline.id)
        }

        Glide.with(image.context).load(images[position].regular.url)
            .apply(DEFAULT_OPTIONS)
            .into(image)
        // The listener keeps the position from this bind and passes this adapter along with the
        // holder.
        image.setOnClickListener { activity.onStepImageClicked(position, viewHolder, this) }
    }

    /**
     * The views of an image step row (step_row_image).
     */
    class ViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        /**
         * These are set in newViewHolder right after construction; reading one before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var image: ImageView
        lateinit var leftGuideline: View
        lateinit var rightGuideline: View
    }

    companion object {
        /**
         * A RequestOptions with no settings changed, applied to every image load.
         */
        @JvmField
        val DEFAULT_OPTIONS = RequestOptions()

        // constrains the image's start and end to the given view ids
        @JvmStatic
        fun applyGuidelines(viewHolder: ViewHolder, startId: Int, endId: Int) {
            val image = viewHolder.image
            val param = image.layoutParams as ConstraintLayout.LayoutParams
            param.startToStart = startId
            param.endToEnd = endId

            image.layoutParams = param
            viewHolder.containerView.requestLayout()
        }
    }
}
