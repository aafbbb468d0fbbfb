/*
 * Binds one row of a lesson detail list that shows either the program linked to a challenge or the
 * lesson's default program, the default being used when the challenge is null or its attached
 * identifier is blank. In the default case the row is filled at once from lesson fields. In the
 * attached case the row is cleared first and then filled asynchronously from the first result of
 * ContentManager.findProgram. A generation counter, bumped on every bind, lets a late callback
 * from an earlier bind be dropped once the holder has been rebound. Clicks on the card and on the
 * buttons are forwarded to the LessonDetailItemClick listener, and nothing happens when that
 * listener is null.
 */
package com.bravelio.sprk.ui.viewholders

import android.text.TextUtils
import com.bravelio.sprk.util.getLocalizedRelativeDateString
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.setLeftDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.lessons.getAttachedProgramDefaultDescription
import com.bravelio.sprk.lessons.getAttachedProgramDefaultName
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.StatusStyle
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.ui.dialogs.LessonDetailItemClick
import com.bravelio.sprk.util.isNotEmpty
import com.bravelio.sprk.widget.SquareImageView

class AttachedProgramDetailHolder(view: View, private val itemListener: LessonDetailItemClick?, private val requestManager: RequestManager) :
    RecyclerView.ViewHolder(view) {
    private var programImage: SquareImageView =
        view.findViewById(AppResources.id.program_image)
    private var canvasTypeIcon: ImageView =
        view.findViewById(AppResources.id.canvas_type_icon)
    private var programCardView: View =
        view.findViewById(AppResources.id.attached_program_card)
    private var programName: TextView =
        view.findViewById(AppResources.id.program_name)
    private var programDate: TextView =
        view.findViewById(AppResources.id.program_date)
    private var verticalLine: TextView =
        view.findViewById(AppResources.id.vertical_line)
    private var statusIndicator: TextView =
        view.findViewById(AppResources.id.status_indicator)
    private var viewButton: Button =
        view.findViewById(AppResources.id.view_button)
    private var resetButton: Button =
        view.findViewById(AppResources.id.reset_button)
    private var replaceButton: Button =
        view.findViewById(AppResources.id.replace_button)
    private var attachedProgramTitle: TextView =
        view.findViewById(AppResources.id.header)
    private var attachedProgramDescription: TextView =
        view.findViewById(AppResources.id.sub_header)
    /**
     * Counts binds on this holder; each findProgram callback captures the value from its own bind
     * and applies results only if no later bind has happened since.
     */
    private var bindGeneration = 0

    fun bindContentViewHolder(challenge: Challenge?, lesson: Lesson?) {
        // Example: a holder bound twice in quick succession holds 2, so a callback from the first
        // bind compares its captured 1 against 2 and leaves the fields alone.
        val generation = ++bindGeneration
        // isNullOrBlank treats a null, empty or whitespace-only identifier as having no attached
        // program, so the lesson's default program is shown instead.
        if (challenge == null || challenge.attachedProgramIdentifier.isNullOrBlank()) {
            // With no lesson or no default URL the load is given an empty string, and the fallback
            // colour, placeholder and error drawable decide what then appears.
            requestManager.load(lesson?.defaultProgramImageUrl ?: "")
                .fallback(AppResources.color.sprk_modal_grey)
                .placeholder(AppResources.drawable.program_placeholder)
                .error(AppResources.drawable.program_placeholder)
                .centerCrop()
                .into(programImage)
            programName.text = lesson?.defaultProgramName
            programDate.text =
                lesson?.defaultProgramModifiedDate?.let {
                    it.getLocalizedRelativeDateString(programDate.context
                    )
                }
            attachedProgramTitle.setText(AppResources.string.linked_program)
            attachedProgramDescription.setText(AppResources.string.provided_by_the_author_to_get_started)
            // Resource id 0 clears the icon when the lesson has no default card icon.
            canvasTypeIcon.setImageResource(lesson?.defaultProgramCardCanvasIconResId ?: 0)
            lesson?.defaultProgramStatus?.let { setStatusIndicator(statusIndicator, it) }
        } else {
            // Fields are filled only inside the callback and only when at least one match comes
            // back, using the first. With no match, the text, image and status stay cleared.
            requestManager.clear(programImage)
            // Cancelling the Glide request and resetting every field before the lookup keeps a
            // recycled row from showing another program's image, text or status while the lookup
            // is pending.
            programImage.setImageResource(AppResources.drawable.program_placeholder)
            programName.text = null
            programDate.text = null
            canvasTypeIcon.setImageResource(0)
            statusIndicator.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // findProgram takes the result callback first and the identifier, as a string, second.
            ContentManager.INSTANCE.findProgram(
                { programs ->
                    if (generation == bindGeneration && programs != null && programs.isNotEmpty()) {
                        requestManager.load(programs[0].prioritizedImageUrl)
                            .placeholder(AppResources.drawable.program_placeholder)
                            .error(AppResources.drawable.program_placeholder)
                            .centerCrop()
                            .into(programImage)
                        programName.text = programs[0].title
                        programDate.text = (programs[0].modifiedDate!!).getLocalizedRelativeDateString(programDate.context
                        )
                        canvasTypeIcon.setImageResource(programs[0].canvasTypeIconForCard)
                        setStatusIndicator(statusIndicator, programs[0].programStatus)
                    }
                },
                challenge.attachedProgramIdentifier.toString()
            )

            // The reset label is used when the lesson has a default program, and the remove label
            // when it has none; a null lesson counts as having none.
            if (lesson?.hasDefaultProgram == true) {
                resetButton.setText(AppResources.string.reset)
            } else {
                resetButton.setText(AppResources.string.remove)
            }

            attachedProgramTitle.setText(AppResources.string.my_linked_program)
            attachedProgramDescription.setText(AppResources.string.you_replaced_the_default_program_with_this_one)
        }
        // Listeners are reassigned on every bind, so each click uses the challenge and lesson from
        // the current bind rather than those from an earlier one.
        programCardView.setOnClickListener { button ->
            navigateToProgram(lesson, challenge, button)
        }
        viewButton.setOnClickListener { button -> navigateToProgram(lesson, challenge, button) }
        resetButton.setOnClickListener {
            itemListener?.onResetButton(challenge, lesson)
        }
        replaceButton.setOnClickListener {
            itemListener?.onReplaceButton(challenge)
        }
        // TextUtils.isEmpty checks only for null or zero length, so reset is enabled for any
        // challenge whose identifier has at least one character.
        resetButton.isEnabled =
            challenge != null && !TextUtils.isEmpty(challenge.attachedProgramIdentifier)
        // Replace is enabled for any non-null challenge, whether or not it has an attached
        // program.
        replaceButton.isEnabled = challenge != null
        verticalLine.visibility = View.VISIBLE
        statusIndicator.visibility = View.VISIBLE
    }

    /**
     * Decides what a click opens: the attached program through viewProgram when the challenge has
     * a non-empty identifier, otherwise the lesson's default program file through
     * downloadProgramFileAndViewCanvas.
     */
    private fun navigateToProgram(lesson: Lesson?, challenge: Challenge?, view: View) {
        // Without a lesson, the title and description passed on are empty strings.
        val defaultTitle = if (lesson != null) {
            view.context.getAttachedProgramDefaultName(lesson)
        } else {
            ""
        }
        val defaultDescription = if (lesson != null) {
            view.context.getAttachedProgramDefaultDescription(lesson)
        } else {
            ""
        }

        // With no challenge, the download is gated on data availability and onDataNotAvailable is
        // reported instead. With a challenge, the download runs without that check and the
        // challenge is passed along.
        if (challenge == null) {
            if (!view.context.isDataAvailable()) {
                itemListener?.onDataNotAvailable()
            } else {
                itemListener?.downloadProgramFileAndViewCanvas(
                    lesson?.defaultProgramFileUrl,
                    defaultTitle,
                    defaultDescription,
                    null
                )
            }
        } else {
            if (!TextUtils.isEmpty(challenge.attachedProgramIdentifier)) {
                itemListener?.viewProgram(challenge)
            } else {
                itemListener?.downloadProgramFileAndViewCanvas(
                    lesson?.defaultProgramFileUrl,
                    defaultTitle,
                    defaultDescription,
                    challenge
                )
            }
        }
    }

    /**
     * The grey dot drawable is tinted with the colour of the StatusStyle matching the program
     * status.
     */
    private fun setStatusIndicator(textView: TextView, programStatus: Content.Status) {
        // StatusStyle.valueOf looks up the constant whose name equals the status name, and it
        // throws IllegalArgumentException when no constant has that name.
        textView.setLeftDrawable(AppResources.drawable.bravelio_dot_grey_small,
            StatusStyle.valueOf(programStatus.name).colorResId
        )
    }

    companion object {
        /**
         * Inflates the row layout against the parent, which supplies its layout params, without
         * attaching it, as RecyclerView requires, and wraps it in a new holder.
         */
        fun create(
            parent: ViewGroup,
            itemListener: LessonDetailItemClick?,
            requestManager: RequestManager
        ): AttachedProgramDetailHolder =
            AttachedProgramDetailHolder(
                LayoutInflater.from(parent.context).inflate(
                    AppResources.layout.detail_row_attached_program,
                    parent,
                    false
                ),
                itemListener,
                requestManager
            )
    }
}
