/*
 * Shows the placeholder row of the programs list when there are no programs, choosing its title
 * and message from sign-in state and network availability and fading it in. The adapter creates it
 * through create and then calls bindContentViewHolder with whether the row should be shown.
 */
package com.bravelio.sprk.ui.main.programs

import android.view.LayoutInflater
import com.bravelio.sprk.util.isDataAvailable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager

internal class NoProgramsHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val noContentContainer: RelativeLayout = view.findViewById(R.id.no_content_container)
    private val noContentTitle: TextView = view.findViewById(R.id.no_content_title)
    private val noContentMessage: TextView = view.findViewById(R.id.no_content_message)

    companion object {
        // Fade-in length in milliseconds, passed to the view animator's setDuration.
        const val NO_CONTENT_MESSAGE_FADE_DURATION = 600L

        fun create(parent: ViewGroup): NoProgramsHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.no_programs_content, parent, false)
            return NoProgramsHolder(view)
        }
    }

    fun bindContentViewHolder(noContentVisible: Boolean) {
       with (noContentContainer) {
            visibility = if (noContentVisible) View.VISIBLE else View.GONE
        }

        // A hidden row returns here, so the texts and the fade are only updated for a visible row.
        if (!noContentVisible) {
            return
        }

        // Only the first callback argument is read; when it is false, the title and message keep
        // whatever text they already had.
        AccountManager.INSTANCE.isSignedIn { signedIn, _, _ ->
            when {
                signedIn -> {
                    if (!itemView.context.isDataAvailable()) {
                        noContentTitle.setText(R.string.no_internet_connection)
                        noContentMessage.setText(R.string.check_your_connection_pull_to_refresh)
                    } else {
                        noContentTitle.setText(R.string.no_programs_by_filter)
                        noContentMessage.setText(R.string.no_content_by_filter_message)
                    }
                }
            }
            // don't flash content
            noContentContainer.alpha = 0f
            // setListener(null) clears any listener an earlier animation left on this view's
            // animator before the 600 ms fade from alpha 0 to 1.
            noContentContainer.animate()
                    .alpha(1f)
                    .setListener(null)
                    .setDuration(NO_CONTENT_MESSAGE_FADE_DURATION)
                    .start()

            Unit
        }
    }
}
