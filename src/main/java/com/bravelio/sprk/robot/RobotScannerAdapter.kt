/*
 * Backs a RecyclerView grid of robots found while scanning. Assigning robots merges each new batch
 * into the held list rather than replacing it, so only changed rows are refreshed and only
 * appended rows are announced as inserted. Tapping a row stores it as selectedRobot, which rebinds
 * every row, and then passes the robot to the click callback. After a selection, the chosen row is
 * marked selected and every other row is disabled and dimmed.
 */
package com.bravelio.sprk.robot

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ScanningRobot

class RobotScannerAdapter constructor(
    private val robotType: RobotType,
    private val itemClickListener: (ScanningRobot) -> Unit?
) : RecyclerView.Adapter<RobotScannerAdapter.ViewHolder>() {
    /**
     * Assigning merges rather than replaces. For example, with [A, B] held and [B, C] assigned, B
     * counts as changed and is refreshed at index 1, and C is appended and announced as one
     * insertion at index 2.
     */
    var robots = mutableListOf<ScanningRobot>()
        set(updatedRobots) {
            val companionRobotIndexes = mutableListOf<Int>()
            val newRobots = mutableListOf<ScanningRobot>()
            val changedRobots = mutableListOf<ScanningRobot>()

            updatedRobots.forEach {
                // contains compares with equals, so only an element equal to one already held
                // counts as changed.
                if (field.contains(it)) changedRobots.add(it) else newRobots.add(it)
            }
            changedRobots.forEach { updatedRobot ->
                field.replaceAll {
                    // Entries are matched by device address, and the held entry is kept with only
                    // the fresh name and signal strength copied in.
                    return@replaceAll if (it.device.address == updatedRobot.device.address)
                        it.copy(
                            name = updatedRobot.name,
                            rssi = updatedRobot.rssi
                        )
                    else
                        it
                }
                companionRobotIndexes.add(field.indexOf(updatedRobot))
            }
            // Read before appending, so it is the index of the first new row.
            val insertingNewItemIndex = field.size
            for (robot in newRobots) field.add(robot)

            companionRobotIndexes.forEach {
                notifyItemChanged(it)
            }

            if (newRobots.isNotEmpty()) {
                notifyItemRangeInserted(insertingNewItemIndex, newRobots.size)
            }
        }

    var selectedRobot: ScanningRobot? = null
        set(value) {
            field = value
            // Every row's enabled and selected look depends on the selection, so all rows are
            // rebound.
            notifyDataSetChanged()
        }

    open class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    inner class RobotViewHolder(v: View) : ViewHolder(v) {
        val robotIcon: ImageView = v.findViewById(R.id.robot_icon)
        val robotName: TextView = v.findViewById(R.id.robot_name)
        val signalStrengthIcon: ImageView = v.findViewById(R.id.signal_strength)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is RobotViewHolder) {
            val robot = robots[position]
            holder.robotIcon.setImageResource(robotType.chooseRobotIcon)
            // The name and signal icon are filled in only when the Bluetooth connect permission is
            // granted, but the icon is made visible either way.
            if (ContextCompat.checkSelfPermission(
                    SprkApplication.instance,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                holder.robotName.text = robot.name
                // The signal icon uses the type derived from the device name, not the adapter's
                // robotType, and a null resource leaves the icon unchanged.
                RobotType.getRobotTypeFromDeviceName(robot.name)
                    .getSignalStrengthResId(robot.rssi)?.let { resId ->
                        holder.signalStrengthIcon.setImageResource(resId)
                    }
            }
            holder.signalStrengthIcon.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                // Setting the selection rebinds all rows before the callback runs.
                selectedRobot = robot
                itemClickListener.invoke(robot)
            }

            // Once a selection exists, every other row is disabled with its signal icon at half
            // opacity. With no selection, all rows are enabled.
            if (selectedRobot != null && selectedRobot != robot) {
                holder.itemView.isEnabled = false
                holder.robotIcon.isEnabled = false
                holder.robotName.isEnabled = false
                holder.signalStrengthIcon.alpha = 0.5f
            } else {
                holder.itemView.isEnabled = true
                holder.robotIcon.isEnabled = true
                holder.robotName.isEnabled = true
                holder.signalStrengthIcon.alpha = 1f
            }

            if (selectedRobot == robot) {
                holder.itemView.isSelected = true
                holder.robotIcon.isSelected = true
                holder.robotName.isSelected = true
            } else {
                holder.itemView.isSelected = false
                holder.robotIcon.isSelected = false
                holder.robotName.isSelected = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        RobotViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.grid_item_choose_robot, parent, false)
        )

    override fun getItemCount(): Int {
        return if (robots.isNullOrEmpty()) 0 else robots.size
    }
}
