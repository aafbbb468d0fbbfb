/*
 * Fills a session picker dropdown with the given sessions and preselects the current one. It also
 * wires the selection listener and lets the caret icon open the dropdown.
 */
package com.bravelio.sprk.robot.sensor.view

import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.bravelio.sprk.R
import com.bravelio.sprk.robot.sensor.view.RobotSensorDataAdapter.Session
import com.bravelio.sprk.robot.sensor.view.RobotSensorDataAdapter.SessionHolder

class RobotSensorSessionView(
    private val sessions: List<Session>,
    private val currentSessionIndex: Long,
    private val listener: AdapterView.OnItemSelectedListener):RobotSensorViewItem() {

    /**
     * Builds a new ArrayAdapter on each call, so the picker always reflects the session list this
     * item was created with.
     */
    fun setVisibility(holder:SessionHolder) {

        val adapter: ArrayAdapter<Session> = ArrayAdapter(
            holder.itemView.context,
            R.layout.sensor_data_session_dropdown_item)

        adapter.addAll(sessions)

        holder.sessionPicker.adapter = adapter

        // Picks the position of the first session whose sessionIndex matches, or 0 if none does.
        // For example, with indexes [3, 5, 8] and a current index of 5, position 1 is selected.
        var initialSelectedIndex = 0
        for (i in sessions.indices) {
            if (sessions[i].sessionIndex == currentSessionIndex) {
                initialSelectedIndex = i
                break
            }
        }
        holder.sessionPicker.setSelection(initialSelectedIndex)
        // The listener is attached after the initial selection has been set.
        holder.sessionPicker.onItemSelectedListener = listener

        // Tapping the caret forwards a click to the picker, which opens its dropdown.
        holder.dropDownCaret.setOnClickListener {
            holder.sessionPicker.performClick()
        }
    }
}
