/*
 * Turns a lesson and an optional challenge into the rows of a lesson details list.
 * updateViewHolders walks the latest lesson and the challenge and fills viewMap, which maps each
 * adapter position to a DetailRowType; getItemCount and getItemViewType read only that map.
 * setLesson must run before any rows appear, because a rebuild stops early while no latest lesson
 * is stored. onCreateViewHolder picks a holder class from the type's ordinal. onBindViewHolder
 * then fills each holder from the stored lessons, challenge, assignment student and constructor
 * flags.
 */
package com.bravelio.sprk.ui.dialogs.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bravelio.sprk.base.detailrows.DetailRowType
import com.bravelio.sprk.model.AssignmentStudent
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.ui.dialogs.LessonDetailItemClick
import com.bravelio.sprk.ui.viewholders.AttachedProgramDetailHolder
import com.bravelio.sprk.ui.viewholders.BottomSpacerDetailHolder
import com.bravelio.sprk.ui.viewholders.DeleteChallengeDetailHolder
import com.bravelio.sprk.ui.viewholders.DescriptionDetailHolder
import com.bravelio.sprk.ui.viewholders.ImagesViewHolder
import com.bravelio.sprk.ui.viewholders.LearningStandardsDetailHolder
import com.bravelio.sprk.ui.viewholders.LearningStandardsHeaderDetailHolder
import com.bravelio.sprk.ui.viewholders.LoadingDetailHolder
import com.bravelio.sprk.ui.viewholders.StatusDetailHolder
import com.bravelio.sprk.ui.viewholders.SuppliesDetailHolder
import com.bravelio.sprk.ui.viewholders.TagsDetailHolder
import com.bravelio.sprk.ui.viewholders.TitleDetailHolder
import com.bravelio.sprk.ui.viewholders.UserDetailHolder

/**
 * The constructor values are handed to the row holders only when they are created, so they stay
 * fixed for the life of the adapter.
 */
class LessonDetailsListAdapter(
    private val itemListener: LessonDetailItemClick?,
    private val programType: ProgramType,
    private val isRemixMedia: Boolean,
    private val requestManager: RequestManager,
    private val isClassroom: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, including null, rebuilds the rows. Before setLesson has run, that rebuild
     * does nothing.
     */
    private var _challenge: Challenge? = null
        set(value) {
            field = value
            updateViewHolders()
        }
    private var _latestLesson: Lesson? = null
    private var _originalLesson: Lesson? = null
    private var _assignmentStudent: AssignmentStudent? = null
    private var _isBravelioContent = false
    /**
     * Holds the position of the first jurisdiction row, which comes right after the standards
     * header. It stays -1 until a lesson with standards has been laid out.
     */
    private var _learningStandardsDetailPosition: Int = -1
    /**
     * The keys run without gaps from 0, so the map size is also the row count.
     */
    private val viewMap = mutableMapOf<Int, DetailRowType>()

    /**
     * Example: a lesson with images, free content, two jurisdictions, no default program, no
     * supplies and no challenge gives IMAGES 0, USER 1, STATUS 2, TITLE 3, DESCRIPTION 4, TAGS 5,
     * header 6, jurisdictions 7 and 8, and BOTTOM_SPACER 9, which is ten rows.
     */
    private fun updateViewHolders() {
        val lesson = _latestLesson ?: return

        // The map is cleared first because a rebuild can produce fewer rows than before. Stale
        // keys left behind would raise the count.
        viewMap.clear()
        var position = 0

        if (lesson.images.isNotEmpty()) {
            viewMap[position] = DetailRowType.IMAGES
            position++
        }

        viewMap[position] = DetailRowType.USER
        position++

        viewMap[position] = DetailRowType.STATUS
        position++

        viewMap[position] = DetailRowType.TITLE
        position++

        viewMap[position] = DetailRowType.DESCRIPTION
        position++

        viewMap[position] = DetailRowType.TAGS
        position++

        if (lesson.isPaidContent && !lesson.isPaidContentPurchased) {
            val attachedProgId = _challenge?.attachedProgramIdentifier
            // && binds tighter than ||, so the row appears when the challenge has a non-null,
            // non-blank identifier or when the lesson has a default program.
            if (attachedProgId != null && !attachedProgId.isBlank() ||
                lesson.hasDefaultProgram
            ) {
                viewMap[position] = DetailRowType.ATTACHED_PROGRAM
                position++
            }
        } else {
            val educationStandards = lesson.standardsByJurisdiction
            if (!educationStandards.isNullOrEmpty()) {
                viewMap[position] = DetailRowType.LEARNING_STANDARDS_HEADER
                position++

                _learningStandardsDetailPosition = position
                // Adds one row per map entry. Binding later maps each of these rows to a key
                // through keys.elementAt, so both steps rely on the same map order.
                educationStandards.entries.forEach { _ ->
                    viewMap[position] = DetailRowType.LEARNING_STANDARD_JURISDICTION
                    position++
                }
            }

            val attachedProgId = _challenge?.attachedProgramIdentifier
            if (attachedProgId != null && !attachedProgId.isBlank() ||
                lesson.hasDefaultProgram
            ) {
                viewMap[position] = DetailRowType.ATTACHED_PROGRAM
                position++
            }

            // The supplies row needs text that is neither null nor blank.
            if (!lesson.thingsYouNeed.isNullOrBlank()) {
                viewMap[position] = DetailRowType.SUPPLIES
                position++
            }

        }

        // The closing row is always added, either as the delete button for a self-assigned
        // challenge or as a spacer. Because nothing follows it, position is not advanced.
        if (_challenge != null && (_challenge?.isSelfAssigned == true)) {
            viewMap[position] = DetailRowType.DELETE_CHALLENGE
        } else {
            viewMap[position] = DetailRowType.BOTTOM_SPACER
        }

        // A full refresh is used because inserted or removed rows shift the positions of every row
        // after them.
        notifyDataSetChanged()
    }

    fun setChallenge(challenge: Challenge?) {
        _challenge = challenge
    }

    /**
     * Both lessons are stored before a single rebuild. The original lesson is passed only to the
     * status row.
     */
    fun setLesson(latestLesson: Lesson, originalLesson: Lesson) {
        _latestLesson = latestLesson
        _originalLesson = originalLesson
        updateViewHolders()
    }

    /**
     * Clears the identifier only when it is non-blank and equals oldIdentifier. A null challenge
     * or a mismatch leaves the rows untouched.
     */
    fun deleteAttachedProgramIdentifier(
        oldIdentifier: String?,
    ) {
        _challenge?.let { challenge ->
            if (challenge.attachedProgramIdentifier?.isBlank() == false &&
                challenge.attachedProgramIdentifier == oldIdentifier
            ) {
                challenge.attachedProgramIdentifier = null
                updateViewHolders()
            }
        }
    }

    fun updateAttachedProgramIdentifier(
        oldIdentifier: String?,
        updatedProgramLocalId: Long
    ) {
        _challenge?.let { challenge ->
            if (challenge.attachedProgramIdentifier?.isBlank() == false &&
                challenge.attachedProgramIdentifier == oldIdentifier
            ) {

                // The program is looked up through a callback. The identifier is replaced with the
                // found program's cwistId, and the rows are rebuilt only if a program comes back.
                ContentManager.INSTANCE.findProgramById(
                    updatedProgramLocalId
                ) { existingProgram ->
                    if (existingProgram != null) {
                        challenge.attachedProgramIdentifier = existingProgram.cwistId
                        updateViewHolders()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = viewMap.size

    /**
     * The stored type's ordinal becomes the view type. Positions missing from the map fall back to
     * ordinal 0.
     */
    override fun getItemViewType(position: Int): Int = if (viewMap.containsKey(position)) {
        viewMap[position]?.ordinal ?: 0
    } else {
        0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are matched by class rather than by position. The only case that reads the
        // position is the jurisdiction row.
        when (holder) {
            is ImagesViewHolder -> {
                // Several rows receive the whole nullable latest lesson and extract their own
                // fields from it.
                holder.bindContentViewHolder(_latestLesson)
            }
            is UserDetailHolder -> {
                holder.bindContentViewHolder(_latestLesson)
            }
            is TitleDetailHolder -> {
                holder.bindContentViewHolder(_latestLesson?.name)
            }
            is DescriptionDetailHolder -> {
                holder.bindContentViewHolder(_latestLesson)
            }
            is TagsDetailHolder -> {
                holder.bindContentViewHolder(_latestLesson)
            }
            is AttachedProgramDetailHolder -> {
                holder.bindContentViewHolder(_challenge, _latestLesson)
            }
            is StatusDetailHolder -> {
                holder.bindContentViewHolder(
                    _challenge,
                    _latestLesson,
                    _originalLesson,
                    _assignmentStudent,
                    isClassroom
                )
            }
            is LearningStandardsHeaderDetailHolder -> {
                holder.bindContentViewHolder()
            }
            is LearningStandardsDetailHolder -> {
                val detailPosition = _learningStandardsDetailPosition
                // With the user, status, title, description and tags rows always ahead of the
                // header, a laid-out jurisdiction row is always at a position greater than zero.
                if (detailPosition > 0) {
                    // Rows after the header map to jurisdictions in key order
                    val index =
                        position - detailPosition
                    // The index is checked against the current map size so that a stale position
                    // cannot index past the keys.
                    if (index in 0 until (_latestLesson?.standardsByJurisdiction?.size ?: 0)) {
                        val jurisdiction =
                            _latestLesson?.standardsByJurisdiction?.keys?.elementAt(index)
                        val standardsForJurisdiction = jurisdiction?.let {
                            _latestLesson?.standardsByJurisdiction?.get(
                                jurisdiction
                            )
                        }
                        // The row is bound only when both the key and its standards list are
                        // found.
                        if (jurisdiction != null && standardsForJurisdiction != null) {
                            holder.bindContentViewHolder(
                                jurisdiction,
                                standardsForJurisdiction
                            )
                        }
                    }
                }
            }
            is SuppliesDetailHolder -> {
                holder.bindContentViewHolder(_latestLesson)
            }
            is DeleteChallengeDetailHolder -> {
                // The delete holder is bound with a fixed true flag and the current challenge.
                holder.bindContentViewHolder(true, _challenge)
            }
            is LoadingDetailHolder -> {
                holder.bindContentViewHolder()
            }
            is BottomSpacerDetailHolder -> {
                holder.bindContentViewHolder(true)
            }
        }
    }

    /**
     * viewType is an ordinal from getItemViewType. Any ordinal without its own branch gets a
     * bottom spacer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        DetailRowType.IMAGES.ordinal -> {
            ImagesViewHolder.create(
                parent,
                programType,
                isRemixMedia,
                itemListener,
                requestManager
            )
        }
        DetailRowType.USER.ordinal -> {
            UserDetailHolder.create(parent, itemListener, requestManager)
        }
        DetailRowType.TITLE.ordinal -> {
            TitleDetailHolder.create(parent)
        }
        DetailRowType.DESCRIPTION.ordinal -> {
            DescriptionDetailHolder.create(parent)
        }
        DetailRowType.TAGS.ordinal -> {
            TagsDetailHolder.create(parent)
        }
        // The attached program holder receives the click listener, and Glide's RequestManager is
        // passed along for loading.
        DetailRowType.ATTACHED_PROGRAM.ordinal -> {
            AttachedProgramDetailHolder.create(parent, itemListener, requestManager)
        }
        DetailRowType.STATUS.ordinal -> {
            StatusDetailHolder.create(parent, programType, isRemixMedia, itemListener)
        }
        DetailRowType.LEARNING_STANDARDS_HEADER.ordinal -> {
            LearningStandardsHeaderDetailHolder.create(parent)
        }
        // One holder class serves every jurisdiction row. Its content is chosen at bind time from
        // the row's offset.
        DetailRowType.LEARNING_STANDARD_JURISDICTION.ordinal -> {
            LearningStandardsDetailHolder.create(parent, itemListener)
        }
        DetailRowType.SUPPLIES.ordinal -> {
            SuppliesDetailHolder.create(parent)
        }
        DetailRowType.LOADING.ordinal -> {
            LoadingDetailHolder.create(parent)
        }
        DetailRowType.DELETE_CHALLENGE.ordinal -> {
            DeleteChallengeDetailHolder.create(parent, itemListener)
        }
        else -> {
            BottomSpacerDetailHolder.create(parent)
        }
    }
}
