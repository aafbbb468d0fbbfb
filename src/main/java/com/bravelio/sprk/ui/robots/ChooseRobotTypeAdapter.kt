/*
 * Shows every robot type except NONE as a grid of selectable items ordered by their sort order.
 * Taps on an item or on its help button go to the two listeners. The adapter keeps the selected
 * type, the connecting state and the show-more toggle, and changing any of them redraws every item
 * via notifyDataSetChanged. Tapping an item makes it the selected type before the item listener is
 * called.
 */
package com.bravelio.sprk.ui.robots

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.robot.RobotType

class ChooseRobotTypeAdapter(isConnectingToRobot: Boolean,
                             private val itemClickListener: (RobotType) -> Unit,
                             private val robotHelpClickListener: (RobotType) -> Unit
) : RecyclerView.Adapter<ChooseRobotTypeAdapter.RobotViewHolder>() {

    /**
     * Computed once at construction; adapter positions index into this sorted list.
     */
    private val robotTypes = RobotType.values().filter {
        it != RobotType.NONE
    }.sortedBy { it.chooseRobotSortOrder }

    var showMore: Boolean = false
        private set

    /**
     * Redrawing all items lets the previously selected item lose its highlight and the new one
     * gain it.
     */
    var currentSelectedRobotType: RobotType = RobotType.NONE
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * While true, every item is drawn disabled and unselected, whatever type is selected.
     */
    var isConnectingToRobot: Boolean = isConnectingToRobot
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RobotViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val itemView = layoutInflater.inflate(
            R.layout.grid_item_choose_robot_type,
            parent,
            false
        )

        return RobotViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RobotViewHolder, position: Int) {
        val robotType = robotTypes[position]

        holder.robotIcon.setImageResource(robotType.chooseRobotIcon)

        // The help button is hidden from API level S (Android 12) upward and shown below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            holder.robotHelpButton.visibility = View.GONE
        } else {
            holder.robotHelpButton.visibility = View.VISIBLE
        }

        when {
            // This case is checked first, so while connecting even the selected type is drawn
            // disabled. Otherwise only the matching type is selected, and all items stay enabled.
            isConnectingToRobot -> {
                holder.itemView.isSelected = false
                holder.itemView.isEnabled = false
                holder.robotIcon.isSelected = false
                holder.robotIcon.isEnabled = false
                holder.robotName.isSelected = false
                holder.robotName.isEnabled = false
                holder.robotHelpButton.isEnabled = false
            }
            robotType == currentSelectedRobotType -> {
                holder.itemView.isSelected = true
                holder.itemView.isEnabled = true
                holder.robotIcon.isSelected = true
                holder.robotIcon.isEnabled = true
                holder.robotName.isSelected = true
                holder.robotName.isEnabled = true
                holder.robotHelpButton.isEnabled = true
            }
            else -> {
                holder.itemView.isSelected = false
                holder.itemView.isEnabled = true
                holder.robotIcon.isSelected = false
                holder.robotIcon.isEnabled = true
                holder.robotName.isSelected = false
                holder.robotName.isEnabled = true
                holder.robotHelpButton.isEnabled = true
            }
        }

        holder.robotName.text = robotType.chooseRobotDisplayName

        holder.itemView.setOnClickListener {
            currentSelectedRobotType = robotType
            itemClickListener.invoke(robotType)
        }

        holder.robotHelpButton.setOnClickListener { robotHelpClickListener.invoke(robotType) }
    }

    /**
     * When collapsed, the count is fixed at five, so only the first five sorted types are shown;
     * when expanded, all of them are shown.
     */
    override fun getItemCount(): Int {
        return if (showMore) robotTypes.size else 5
    }

    inner class RobotViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val robotIcon: AppCompatImageView = v.findViewById(R.id.robotIcon)
        val robotName: TextView = v.findViewById(R.id.robotName)
        val robotHelpButton: AppCompatImageButton =
            v.findViewById(R.id.robotHelpButton)
    }

    /**
     * Flips between the five-item list and the full list, then redraws every item.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateShowMore() {
        showMore = !showMore

        notifyDataSetChanged()
    }
}
