/*
 * Binds a detail-list row that holds a delete button and an optional divider, and a click on the
 * button passes the bound challenge to the listener's onDeleteChallenge. The holder keeps no state
 * of its own, so each bind replaces both the divider visibility and the click listener.
 */
package com.bravelio.sprk.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.ui.dialogs.LessonDetailItemClick

class DeleteChallengeDetailHolder(view: View, private val itemListener: LessonDetailItemClick?) :
    RecyclerView.ViewHolder(view) {
    private val deleteButton: Button =
        view.findViewById(AppResources.id.delete_button)
    private val divider: View =
        view.findViewById(AppResources.id.divider)

    /**
     * GONE rather than INVISIBLE means a hidden divider takes up no space in the row.
     */
    fun bindContentViewHolder(shouldShowDivider: Boolean, challenge: Challenge?) {
        divider.visibility = if (shouldShowDivider) View.VISIBLE else View.GONE
        // With a null challenge or a null listener the click does nothing, and because the
        // listener is replaced on every bind, a recycled row acts on the challenge it now shows.
        deleteButton.setOnClickListener {
            if (challenge != null) {
                itemListener?.onDeleteChallenge(challenge)
            }
        }
    }

    companion object {
        /**
         * Inflates the delete row without attaching it to the parent and hands the listener to the
         * new holder.
         */
        fun create(
            parent: ViewGroup,
            itemListener: LessonDetailItemClick?
        ): DeleteChallengeDetailHolder =
            DeleteChallengeDetailHolder(
                LayoutInflater.from(parent.context).inflate(
                    AppResources.layout.detail_row_delete_challenge,
                    parent,
                    false
                ),
                itemListener
            )
    }
}
