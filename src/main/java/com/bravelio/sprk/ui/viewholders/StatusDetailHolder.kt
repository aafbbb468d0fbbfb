/*
 * Binds one status row of a detail list: a progress bar with a percent label, an optional
 * code-activities block for a lesson, and a status icon with text. The five-argument bind does all
 * the work, and the two shorter overloads pass only a content item and maybe a student. Progress
 * decides first whether the progress section shows. Then the program type and progress choose
 * between the moderation status and the assignment review status. Last, the divider and status
 * container are hidden when none of the three sections is visible, so that check must stay at the
 * end of the bind.
 */
package com.bravelio.sprk.ui.viewholders

import android.view.LayoutInflater
import com.bravelio.sprk.util.setImageDrawableWithColor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.model.AssignmentStudent
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.Content.Status
import com.bravelio.sprk.model.StatusStyle
import com.bravelio.sprk.model.interfaces.StatusDetailItem
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.ui.dialogs.LessonDetailItemClick

/**
 * Shows the progress and the moderation or review status of a program in a detail list.
 *
 */
class StatusDetailHolder(
    view: View,
    private val programType: ProgramType,
    private val isRemixMedia: Boolean,
    private val itemListener: LessonDetailItemClick?) : RecyclerView.ViewHolder(view) {

    private var progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    private var progressPercentage: TextView = view.findViewById(R.id.progress_percentage)
    private var progressSection: View = view.findViewById(R.id.progress_section)
    private var statusSection: View = view.findViewById(R.id.program_status_section)
    private var statusIcon: ImageView = view.findViewById(R.id.status_icon)
    private var statusText: TextView = view.findViewById(R.id.status_text)

    companion object {
        // Inflates the row without attaching it to the parent, since RecyclerView adds the view
        // itself.
        fun create(parent: ViewGroup, programType: ProgramType, isRemixMedia: Boolean, itemListener: LessonDetailItemClick?): StatusDetailHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.detail_row_status, parent, false)
            return StatusDetailHolder(view, programType = programType, isRemixMedia = isRemixMedia, itemListener = itemListener)

        }

    }

    /**
     * With no challenge, lesson or student, no progress shows, and the status section is driven
     * only by a USER_PROGRAM type.
     */
    fun bindContentViewHolder(content: Content?,isClassroom: Boolean) {
        bindContentViewHolder(null, content, null, null,isClassroom)
    }
    fun bindContentViewHolder(content: Content?,student: AssignmentStudent?,isClassroom: Boolean) {
        bindContentViewHolder(null, content, null, student,isClassroom)
    }

    fun bindContentViewHolder(challenge: Challenge?, item: StatusDetailItem?, originalLesson: Lesson?, assignmentStudent: AssignmentStudent?,isClassroom: Boolean) {

        // -1 means there is no progress to show. A challenge under 100 wins, and otherwise the
        // student is checked, so a challenge at 100 with a student at 40 shows 40%. A challenge
        // with null progression counts as 0 and shows 0%.
        var showProgress = -1

        if (challenge != null && (challenge.progression ?: 0) < 100) {
            showProgress = challenge.progression ?: 0
        } else if (assignmentStudent != null && assignmentStudent.progress < 100) {
            // Truncates toward zero, so 99.6 shows as 99%.
            showProgress = assignmentStudent.progress.toInt()
        }

        if (showProgress > -1) {
            progressSection.visibility = View.VISIBLE
            progressBar.progress = showProgress
            progressPercentage.text = progressPercentage.context.getString(R.string.percent_done, showProgress)
        } else {
            progressSection.visibility = View.GONE
        }

        // With no item, the code-activities block and status section keep whatever visibility an
        // earlier bind of this reused holder left.
        if(item != null) {
                // The block shows the lesson's cwistId only when the lesson has one and is not
                // paid content.
                if (originalLesson?.cwistId != null && !originalLesson.isPaidContent) {
                    itemView.findViewById<RelativeLayout>(R.id.code_activities)?.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_code_activities)?.text = originalLesson.cwistId.toString()
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.code_activities)?.visibility = View.GONE
                }
                var progressVal = challenge?.progression ?: 0

                // With no challenge, progressVal is 0, so only a USER_PROGRAM reaches the
                // moderation status. An assignment program needs a student above 99.9 to show its
                // review status.
                if (programType == ProgramType.USER_PROGRAM || progressVal == 100) {
                    updateModerationStatus(challenge, item.programStatus, progressVal,isClassroom)
                } else if (programType == ProgramType.ASSIGNMENT_PROGRAM && assignmentStudent != null && assignmentStudent.progress > 99.9f) {
                    setAssignmentReviewStatus(assignmentStudent)
                }
                else {
                    statusSection.visibility = View.GONE
                }

            }

        // The let yields null when the layout has no code_activities view, which makes the test
        // false, so the divider and container stay visible.
        if(itemView.findViewById<RelativeLayout>(R.id.code_activities)?.let { it.visibility != View.VISIBLE } == true &&
            progressSection.visibility != View.VISIBLE && statusSection.visibility != View.VISIBLE) {

            itemView.findViewById<View>(R.id.divider)?.visibility = View.GONE
            itemView.findViewById<View>(R.id.lnStatus)?.visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.lnStatus)?.visibility = View.VISIBLE
        }


    }

    /**
     * Shows a green dot with approved text for an approved student, and a yellow dot with
     * in-review text otherwise. A student at 99.95 passes the caller's check but falls under 100
     * here, so the section is hidden.
     */
    private fun setAssignmentReviewStatus(assignmentStudent: AssignmentStudent?) {
        if( assignmentStudent == null || assignmentStudent.progress < 100) {
            statusSection.visibility = View.GONE
        } else {
            statusSection.visibility = View.VISIBLE
            if (assignmentStudent.isApproved) {
                statusIcon.setImageResource(R.drawable.bravelio_dot_green_large)
                statusText.setText(R.string.approved)
            } else {
                statusIcon.setImageResource(R.drawable.bravelio_dot_yellow_large)
                statusText.setText(R.string.in_review_status)
            }
        }
    }

    /**
     * Update the lesson/challenge's status: draft, review, published, etc
     * NOTE: this is only displayed for user programs and for completed challenges
     *
     * @param initialStatus the lesson/challenge content status.
     */
    private fun updateModerationStatus(challenge: Challenge?, initialStatus: Status?, progression:Int,isClassroom: Boolean) {
        // A non-null initial status is used as given, and only a null one is derived from the
        // challenge.
        var newStatus = initialStatus

        if (newStatus == null) {
            if (challenge == null) {
                statusSection.visibility = View.GONE
                return
            } else if (progression < 100) {
                // don't show publish status for an in-progress challenge
                statusSection.visibility = View.GONE
                return
            } else {
                // A completed challenge with null approved that is not self-assigned reads as
                // IN_REVIEW. Any non-null approved value, or a self-assigned challenge, reads as
                // PUBLIC.
                if (challenge.approved == null && !challenge.isSelfAssigned) {
                    // not yet approved and not self-assigned: still in review
                    newStatus = Status.IN_REVIEW
                    statusSection.visibility = View.VISIBLE
                } else {
                    newStatus = Status.PUBLIC
                    statusSection.visibility = View.VISIBLE
                }
            }
        }
        // Classroom mode hides the section even after the branch above made it visible.
        if(isClassroom) statusSection.visibility = View.GONE
        else {

            statusSection.visibility = View.VISIBLE

            // The style is looked up by the status constant's name, so enum valueOf throws if
            // StatusStyle has no entry with that name.
            val contentStatus = StatusStyle.valueOf(newStatus.name)
            var textId = contentStatus.textResId
            if (newStatus == Status.PUBLIC && challenge != null) {
                textId = R.string.complete
            }
            // Signed-in users see the status text on a grey dot tinted with the style's color.
            // Signed-out users always see a green dot and complete, whatever the status.
            AccountManager.INSTANCE.isSignedIn { isSignedIn, _, _ ->
                if (isSignedIn) {
                    statusText.setText(textId)
                    statusIcon.setImageDrawableWithColor(R.drawable.bravelio_dot_grey_large, contentStatus.colorResId)
                } else {
                    statusIcon.setImageResource(R.drawable.bravelio_dot_green_large)
                    statusText.setText(R.string.complete)
                }
            }

        }


    }
}
