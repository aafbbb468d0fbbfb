package com.bravelio.sprk.programs.adapters.binders

import com.bravelio.sprk.util.setFadeView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.base.detailrows.SingleItemDataBinder
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.widget.RobotGridLayout

class RobotTypeEditBinder(adapter: DataBindAdapter) :
    SingleItemDataBinder<List<ProgramRobot>, RobotTypeEditBinder.ViewHolder>(adapter) {

    // Holds current state of all robot type checkboxes
    private var currentState: MutableMap<ProgramRobot.RobotType, Boolean> = mutableMapOf()

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.edit_row_robot_types, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // Rebuilds the state from the item on every bind, so toggles not yet saved are lost if the
        // row is rebound.
        currentState = getOriginalState().toMutableMap()

        holder.gridLayout.updateSelections(currentState.filterValues { it }.keys.toList())

        holder.gridLayout.setOnItemSelectedListener(object : RobotGridLayout.RobotTypeSelectedListener {
            override fun onRobotTypeSelected(type: ProgramRobot.RobotType, selected: Boolean) {
                currentState[type] = selected
            }
        })

        // The button label is read from getShowMore after updateShowMore, so it matches the grid's
        // state after that call.
        holder.gridLayout.updateShowMore()
        getMoreViewRobot(holder)

        holder.showMore.setOnClickListener {
            // Update the view for changes
            holder.gridLayout.updateShowMore()
            holder.gridLayout.setFadeView(450)
            getMoreViewRobot(holder)
        }

    }

    /**
     * Checks state of more view here and updates show more button accordingly
     * */
    private fun getMoreViewRobot(holder: ViewHolder) {

        if (holder.gridLayout.getShowMore()) {
            holder.showMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
            holder.showMore.text = holder.itemView.context?.getString(R.string.hide_legacy_robots)

        } else {
            holder.showMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0)
            holder.showMore.text = holder.itemView.context?.getString(R.string.show_more_robots)
        }

    }

    /**
     * Builds a map of the item's robot state (checked or unchecked) for displayed robot types
     * @return map of robot type to original state
     */
    private fun getOriginalState(): Map<ProgramRobot.RobotType, Boolean> {
        val originalState = ProgramRobot.RobotType.values().associate { it to (item.contains(it.toProgramRobot())) }
        // Only displayed types are kept. A robot in the item whose type is hidden never enters
        // currentState, so getSelectedRobots leaves it out.
        return originalState.filterKeys { it.showInDisplay }
    }

    /**
     * Gets currently selected robots
     */
    fun getSelectedRobots(): List<ProgramRobot> {
        return stateOrOriginal().filterValues { it }.keys.map { it.toProgramRobot() }
    }

    /**
     * Current state once the row has been bound, otherwise the item's original state
     */
    private fun stateOrOriginal(): Map<ProgramRobot.RobotType, Boolean> =
        if (currentState.isEmpty()) getOriginalState() else currentState

    /**
     * Returns true if currently selected robot types differs from original
     */
    fun hasUnsavedChanges(): Boolean {
        // Map equality, so toggling a type and then toggling it back counts as no change.
        return stateOrOriginal() != getOriginalState()
    }

    /**
     * True when at least one type in currentState is checked.
     */
    fun isAnyRobotSelected(): Boolean {
        return stateOrOriginal().filterValues { it }.isNotEmpty()
    }

    class ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        val gridLayout: RobotGridLayout = v.findViewById(R.id.robotTypesGridLayout)
        val showMore: TextView = v.findViewById(R.id.showMore)
    }
}
