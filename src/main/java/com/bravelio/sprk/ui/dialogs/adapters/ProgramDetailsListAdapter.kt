/*
 * Builds the rows of a program-details list and feeds them to a RecyclerView. Setting content, or
 * a student's assignment status, rebuilds `viewMap`, a map from list position to `DetailRowType`,
 * and then tells the view to refresh. Each row's type travels through the adapter as the enum
 * ordinal. `getItemViewType` reads that ordinal from the map, `onCreateViewHolder` turns it into
 * the matching holder class, and `onBindViewHolder` picks what to bind by the holder's class.
 * `content` and `student` are shared by all rows.
 */
package com.bravelio.sprk.ui.dialogs.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.detailrows.DetailRowType
import com.bravelio.sprk.model.AssignmentStudent
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.interfaces.ShowLoginListener
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.ui.dialogs.LessonDetailItemClick
import com.bravelio.sprk.ui.viewholders.BottomSpacerDetailHolder
import com.bravelio.sprk.ui.viewholders.DescriptionDetailHolder
import com.bravelio.sprk.ui.viewholders.ImagesViewHolder
import com.bravelio.sprk.ui.viewholders.LoadingDetailHolder
import com.bravelio.sprk.ui.viewholders.StatusDetailHolder
import com.bravelio.sprk.ui.viewholders.TitleDetailHolder
import com.bravelio.sprk.ui.viewholders.UserDetailHolder

class ProgramDetailsListAdapter(
  private val itemListener: LessonDetailItemClick?,
  loginListener: ShowLoginListener?,
  private val programType: ProgramType?,
  private val isRemixMedia: Boolean,
  private val requestManager: RequestManager,
  private val isClassroom: Boolean
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var content: Content? = null
  private var student: AssignmentStudent? = null
  /**
   * Stays null until a signed-in account's profile callback runs, and is then set to that
   * profile's username, or to an empty string when the profile is null.
   */
  internal var username: String? = null
  /**
   * Holds one entry per visible row, keyed from 0 upward with no gaps, so its size is the item
   * count.
   */
  private val viewMap = mutableMapOf<Int, DetailRowType>()

  fun setContent(content: Content?) {
    setContent(content, null)
    updateViewHolders()
  }

  /**
   * Stores the content and the student, starts the asynchronous username lookup only when content
   * is non-null, and rebuilds the rows.
   */
  fun setContent(content: Content?, student: AssignmentStudent?) {
    this.content = content
    this.student = student
    content?.let {
      AccountManager.INSTANCE.isSignedIn { isSignedIn, isInstructor, ssoUser ->
        if (isSignedIn) {
          if (isInstructor) {
            AccountManager.INSTANCE.getInstructorProfile { instructor ->
              username = instructor?.mUsername ?: ""
            }
          } else {
            AccountManager.INSTANCE.getStudentProfile { student ->
              username = student?.mUsername ?: ""
            }
          }
        }
      }
    }
    updateViewHolders()
  }

  /**
   * Rows are placed in a fixed order, and only the images and status rows are optional. For a
   * SAMPLE_PROGRAM the map becomes 0 IMAGES, 1 USER, 2 STATUS, 3 TITLE, 4 DESCRIPTION, 5
   * BOTTOM_SPACER (6 rows). With a null programType it is 0 USER, 1 TITLE, 2 DESCRIPTION, 3
   * BOTTOM_SPACER (4 rows).
   */
  private fun updateViewHolders() {
    // Clearing first stops keys from an earlier, longer layout surviving into the new one.
    viewMap.clear()

    // Images
    var position = 0
    if (programType != null) {
      viewMap[position] = DetailRowType.IMAGES
      position++
    }

    // Author
    viewMap[position] = DetailRowType.USER
    position++

    // Status (for sample programs)
    if (programType == ProgramType.SAMPLE_PROGRAM) {
      viewMap[position] = DetailRowType.STATUS
      position++
    }

    // Title
    viewMap[position] = DetailRowType.TITLE
    position++

    // Description
    viewMap[position] = DetailRowType.DESCRIPTION
    position++

    // Bottom space
    viewMap[position] = DetailRowType.BOTTOM_SPACER

    // The whole list is invalidated because row positions can shift whenever the optional rows
    // appear or disappear.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return viewMap.count()
  }

  override fun getItemViewType(position: Int): Int {
    val dataType = viewMap[position]
    // A position missing from the map falls back to view type 0.
    return dataType?.ordinal ?: 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is ImagesViewHolder -> holder.bindContentViewHolder(content)
      is UserDetailHolder -> holder.bindContentViewHolder(content)
      is TitleDetailHolder -> holder.bindContentViewHolder(this.content?.title)
      is DescriptionDetailHolder -> holder.bindContentViewHolder(this.content)
      is StatusDetailHolder -> {
        if (student == null) {
          holder.bindContentViewHolder(this.content, isClassroom)
        } else {
          // `student` is a mutable property, so Kotlin cannot smart-cast it after the null check;
          // the `!!` asserts it again.
          holder.bindContentViewHolder(this.content, student!!, isClassroom)
        }
      }
      is LoadingDetailHolder -> holder.bindContentViewHolder()
      is BottomSpacerDetailHolder -> holder.bindContentViewHolder(true)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    return when {
      viewType == DetailRowType.IMAGES.ordinal -> {
        ImagesViewHolder.create(
          parent, programType, isRemixMedia, itemListener,
          requestManager
        )
      }
      viewType == DetailRowType.USER.ordinal -> {
        UserDetailHolder.create(parent, itemListener, requestManager)
      }
      viewType == DetailRowType.TITLE.ordinal -> {
        TitleDetailHolder.create(parent)
      }
      viewType == DetailRowType.DESCRIPTION.ordinal -> {
        DescriptionDetailHolder.create(parent)
      }
      viewType == DetailRowType.STATUS.ordinal -> {
        StatusDetailHolder.create(parent, programType ?: ProgramType.USER_PROGRAM, isRemixMedia,
          itemListener)
      }
      viewType == DetailRowType.LOADING.ordinal -> {
        LoadingDetailHolder.create(parent)
      }
      else -> {
        BottomSpacerDetailHolder.create(parent)
      }
    }
  }

  /**
   * Replaces only the student and keeps the current content, then rebuilds so the status row binds
   * again with the new assignment status.
   */
  fun updateAssignmentStatus(student: AssignmentStudent?) {
    this.student = student
    updateViewHolders()
  }
}
