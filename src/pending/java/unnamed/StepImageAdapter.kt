package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bravelio.sprk.R
import com.bravelio.sprk.model.ImageRenditions

class StepImageAdapter constructor(private val activity: LessonStepsAdapter, val isCentered: Boolean) : QuizOptionAdapter(activity) {
    var steps: ArrayList<ImageRenditions> = ArrayList()

    override fun createViewHolder(parent: ViewGroup): RecyclerViewHolderBase {
        val itemView = parent.inflateView(R.layout.step_row_image, parent, false)
        val image = itemView.findViewById<ImageView>(R.id.image)
        return ViewHolder(itemView).apply {
            this.image = image
            leftGuideline = itemView.findViewById(R.id.left_guideline)
            rightGuideline = itemView.findViewById(R.id.right_guideline)
        }
    }

    /**
     * With an empty steps list the adapter shows no rows.
     */
    override fun getItemCount(): Int = steps.size

    override fun bindViewHolder(holder: RecyclerViewHolderBase, position: Int) {
        val viewHolder = holder as ViewHolder
        val view = viewHolder.containerView
        val image = viewHolder.image
        if (isCentered) {
            // Id 0 is the ConstraintLayout parent id, so a centered image is pinned to the
            // parent's start and end.
            applyGuidelines(viewHolder, 0, 0)
        }
        // Runs after centering, so on a landscape phone the guidelines replace the parent
        // constraints.
        if (!DeviceUtils.isTablet(view.context) && DeviceUtils.isLandscape(view.context)) {
            applyGuidelines(viewHolder, viewHolder.leftGuideline.id, viewHolder.rightGuideline.id)
        }

        Glide.with(image.context).load(steps[position].regular.url)
            .apply(DEFAULT_OPTIONS)
            .into(image)
        // The position is captured at bind time and stays the same until this row is bound again.
        image.setOnClickListener { activity.onStepImageClicked(position, viewHolder, this) }
    }

    companion object {
        // constrains the image's start and end to the given view ids
        @JvmStatic
        fun applyGuidelines(viewHolder: ViewHolder, startId: Int, endId: Int) {
            val image = viewHolder.image
            val param = image.layoutParams as ConstraintLayout.LayoutParams
            param.startToStart = startId
            param.endToEnd = endId

            // Assigning the params back and requesting layout makes the new constraints take
            // effect on this bind.
            image.layoutParams = param
            viewHolder.containerView.requestLayout()
        }
    }
}
