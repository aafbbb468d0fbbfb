/*
 * Binds one user row of a detail list: the relative date of the last edit, the user name, and up
 * to three robot icons with a count of the rest. The name arrives through a callback from the
 * item, so the view is cleared first and filled only with a non-blank result. Robots are filtered
 * to those marked for display and sorted by their type's display order. They are then laid into
 * three fixed image slots and a plus label. Each bind also sets a new click listener on the robot
 * section that forwards to the optional item listener.
 */
package com.bravelio.sprk.ui.viewholders

import android.view.LayoutInflater
import com.bravelio.sprk.util.getLocalizedRelativeDateString
import com.bravelio.sprk.util.setImageDrawableWithColor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bravelio.sprk.R
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.interfaces.UserDetailItem
import com.bravelio.sprk.ui.dialogs.LessonDetailItemClick
import com.bravelio.sprk.widget.OnSingleClickListener

import java.util.Locale

/**
 * Shows the user name, the last time this program was edited and the robots
 * that it can be run on.
 *
 */
class UserDetailHolder(view: View,
                       private val itemListener: LessonDetailItemClick?,
                       private val requestManager: RequestManager) : RecyclerView.ViewHolder(view) {

    var photo: ImageView = view.findViewById(R.id.photo)
    private var dateLabel: TextView = view.findViewById(R.id.date_label)
    private var userName: TextView = view.findViewById(R.id.name)
    var robotTypeLabel: TextView = view.findViewById(R.id.robot_type_label)
    private var robotSection: View = view.findViewById(R.id.robot_section)
    private val robotType1: ImageView = view.findViewById(R.id.robot_type_1_image)
    private val robotType2: ImageView = view.findViewById(R.id.robot_type_2_image)
    private val robotType3: ImageView = view.findViewById(R.id.robot_type_3_image)
    private val additionalRobotsLabel: TextView = view.findViewById(R.id.additional_robots_label)
    /**
     * The empty default goes to getUserNameAsync; a blank result leaves the name view empty.
     */
    private var mDefaultUserName: String = ""

    companion object {
        fun create(parent: ViewGroup, itemListener: LessonDetailItemClick?, requestManager: RequestManager): UserDetailHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.detail_row_user, parent, false)
            return UserDetailHolder(view, itemListener = itemListener, requestManager = requestManager)

        }

        /**
         * Orders two robots by their type's displaySortOrder, ascending, and ties compare as
         * equal.
         */
        private fun compareByDisplaySortOrder(programRobot1: ProgramRobot, programRobot2: ProgramRobot): Int {
            return programRobot1.robotType.displaySortOrder.compareTo(programRobot2.robotType.displaySortOrder)
        }
    }



    /**
     * Robots whose type is not shown in display are dropped before counting, so they never take a
     * slot or add to the plus count.
     */
    private fun setRobotTypes(robotsList: List<ProgramRobot>) {
        val showInRobotsList = ArrayList<ProgramRobot>()

        robotsList.forEach {
            if (it.robotType.showInDisplay) {
                showInRobotsList.add(it)
            }
        }

        // sort list by type's displaySortOrder
        val sortedRobotsList: MutableList<ProgramRobot> = showInRobotsList.toMutableList()
        // sortWith keeps equal robots in their input order, since Kotlin's sort is stable.
        sortedRobotsList.sortWith(Comparator { robotType1, robotType2 -> compareByDisplaySortOrder(robotType1, robotType2) })

        if (sortedRobotsList.size > 0) {
            robotType1.setImageDrawableWithColor(sortedRobotsList[0].robotType.miniIconResId, R.color.sprk_text_on_surface)
        }

        if (sortedRobotsList.size > 1) {
            robotType2.setImageDrawableWithColor(sortedRobotsList[1].robotType.miniIconResId, R.color.sprk_text_on_surface)
        }

        if (sortedRobotsList.size > 2) {
            robotType3.setImageDrawableWithColor(sortedRobotsList[2].robotType.miniIconResId, R.color.sprk_text_on_surface)
        }

        if (sortedRobotsList.size > 3) {
            // Beyond three slots, the label counts the rest, so five robots give +2. With three or
            // fewer, the text is left as is but hidden below.
            additionalRobotsLabel.text = String.format(Locale.getDefault(), "+%1\$d",sortedRobotsList.size - 3)
        }

        // Each size sets every slot's visibility, so a reused row with fewer robots hides the
        // slots an earlier bind filled.
        when (sortedRobotsList.size) {
            0 -> {
                robotType1.visibility = View.GONE
                robotType2.visibility = View.GONE
                robotType3.visibility = View.GONE
                additionalRobotsLabel.visibility = View.GONE
            }
            1 -> {
                robotType1.visibility = View.VISIBLE
                robotType2.visibility = View.GONE
                robotType3.visibility = View.GONE
                additionalRobotsLabel.visibility = View.GONE
            }
            2 -> {
                robotType1.visibility = View.VISIBLE
                robotType2.visibility = View.VISIBLE
                robotType3.visibility = View.GONE
                additionalRobotsLabel.visibility = View.GONE
            }
            3 -> {
                robotType1.visibility = View.VISIBLE
                robotType2.visibility = View.VISIBLE
                robotType3.visibility = View.VISIBLE
                additionalRobotsLabel.visibility = View.GONE
            }
            else -> {
                robotType1.visibility = View.VISIBLE
                robotType2.visibility = View.VISIBLE
                robotType3.visibility = View.VISIBLE
                additionalRobotsLabel.visibility = View.VISIBLE
            }
        }
    }

    fun bindContentViewHolder(item: UserDetailItem?) {

        // A null item or null modifiedDate leaves the date empty.
        dateLabel.text = item?.modifiedDate?.let { it.getLocalizedRelativeDateString(dateLabel.context) } ?: ""

        // Cleared before the request so that a reused row shows no earlier name if the callback
        // brings a blank one.
        userName.text = ""
        item?.getUserNameAsync(mDefaultUserName) {
            // A blank name leaves the text cleared above.
            if (!it.isBlank()) {
                userName.text = it
                userName.visibility = View.VISIBLE
            }
        }

        // A null item counts as no robots, which hides all slots.
        val programRobots = item?.robots ?: emptyList()

        setRobotTypes(programRobots)

        // The listener is replaced on each bind, and with no itemListener the click does nothing.
        robotSection.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) =
                itemListener?.onRobotSectionClicked(v) ?: Unit
        })

    }
}
