/*
 * Binds a Challenge into a card that shows its image, its name, its modified date as a relative
 * string, a progress percentage with a bar, and a status label. The label's dot icon, colour and
 * text are chosen from progress, the approval state, self-assignment and, in one case, whether the
 * signed-in account is a teacher. That case is set asynchronously from an AccountManager callback,
 * while every other view is set during the bind call. create inflates card_item_challenge and
 * wraps it in a holder.
 */
package com.bravelio.sprk.ui.main.activities

import android.view.LayoutInflater
import com.bravelio.sprk.util.getLocalizedRelativeDateString
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.AnimatedViewHolder
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.widget.ScalingImageView

/**
 * The card cast is non-null, so a layout without a CardView under that id throws at construction.
 */
class ChallengeViewHolder(view: View) : AnimatedViewHolder(
    view,
    view.findViewById<View>(AppResources.id.card) as CardView
) {
    var image: ScalingImageView = view.findViewById<View>(AppResources.id.image) as ScalingImageView
    var name: TextView = view.findViewById<View>(AppResources.id.name) as TextView
    var date: TextView = view.findViewById<View>(AppResources.id.date) as TextView
    var progressPercentage: TextView = view.findViewById<View>(AppResources.id.progress_percentage) as TextView
    var statusIndicator: TextView = view.findViewById<View>(AppResources.id.status_indicator) as TextView
    var progressBar: ProgressBar = view.findViewById<View>(AppResources.id.progress_bar) as ProgressBar

    /**
     * Unlike the lesson holders, the listener arrives with each bind and the item is never null.
     */
    fun bindContentViewHolder(item: Challenge, listener: ContentGridListener<Challenge>) {
        // Glide is resolved from the item view's context on every bind. It uses the same grey
        // placeholder, error and fallback images as the lesson cards.
        Glide
            .with(itemView.context)
            .load(item.regularImageUrl)
            .placeholder(AppResources.color.sprk_modal_grey)
            .error(AppResources.drawable.program_placeholder)
            .fallback(AppResources.drawable.program_placeholder)
            .centerCrop()
            .into(image)

        name.text = item.name

        // modified must be set, because !! throws NullPointerException for a challenge without it.
        date.text = item.modified!!.getLocalizedRelativeDateString(date.context)

        itemView.setOnClickListener { listener.onContentClicked(item, itemView) }
        // progression is read as a percentage, and a null one as 0. For example, 40 fills the bar
        // to 40 and fills the string resource's format argument.
        val progress = item.progression ?: 0
        progressPercentage.text = String.format(
            itemView.context.getString(AppResources.string.progress_percentage), progress
        )
        progressBar.progress = progress

        // Progress picks the branch. Under 100, for example 99, shows a blue in-progress status,
        // while 100 or more falls through to the approval checks.
        if (progress < 100) {
            statusIndicator.setCompoundDrawablesWithIntrinsicBounds(
                AppResources.drawable.bravelio_dot_blue_small, 0, 0, 0
            )
            statusIndicator.setTextColor(
                ContextCompat.getColor(
                    itemView.context, AppResources.color.sprk_blue
                )
            )
            statusIndicator.setText(AppResources.string.in_progress_status)
        } else if (item.approved == null && !item.isSelfAssigned) {
            // This branch is reached when progress is 100 or more, approved is null and the
            // challenge is not self-assigned. The status views change only once AccountManager
            // invokes the callback: teachers see a yellow in-review status and anyone else sees a
            // green complete one.
            AccountManager.INSTANCE.isSignedIn { isTeacher, _, _ ->
                if (isTeacher) {
                    statusIndicator.setCompoundDrawablesWithIntrinsicBounds(
                        AppResources.drawable.bravelio_dot_yellow_small, 0, 0, 0
                    )
                    statusIndicator.setTextColor(
                        ContextCompat.getColor(
                            itemView.context, AppResources.color.sprk_status_pending
                        )
                    )
                    statusIndicator.setText(AppResources.string.in_review_status)
                } else {
                    statusIndicator.setCompoundDrawablesWithIntrinsicBounds(
                        AppResources.drawable.bravelio_dot_green_small, 0, 0, 0
                    )
                    statusIndicator.setTextColor(
                        ContextCompat.getColor(
                            itemView.context, AppResources.color.sprk_green
                        )
                    )
                    statusIndicator.setText(AppResources.string.complete)
                }
            }
        } else {
            // Progress of 100 or more with approved holding any non-null value, or with a
            // self-assigned challenge, shows the green complete status at once.
            statusIndicator.setCompoundDrawablesWithIntrinsicBounds(
                AppResources.drawable.bravelio_dot_green_small, 0, 0, 0
            )
            statusIndicator.setTextColor(
                ContextCompat.getColor(
                    itemView.context, AppResources.color.sprk_green
                )
            )
            statusIndicator.setText(AppResources.string.complete)
        }
    }

    companion object {
        /**
         * The view is inflated with parent for its layout params but not attached, because the
         * RecyclerView attaches it.
         */
        fun create(parent: ViewGroup): ChallengeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.card_item_challenge, parent, false)
            return ChallengeViewHolder(view)
        }
    }
}
