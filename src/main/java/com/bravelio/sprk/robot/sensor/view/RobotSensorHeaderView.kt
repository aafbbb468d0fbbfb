/*
 * Fills a header holder's duration text with the time between the wrapper's first and last data
 * sets, or with an empty string when either data set is missing.
 */
package com.bravelio.sprk.robot.sensor.view

import com.bravelio.sprk.util.getLocalizedDurationString
import android.content.Context
import com.bravelio.sprk.R
import com.bravelio.sprk.robot.sensor.RobotSensorDataWrapper
import com.bravelio.sprk.robot.sensor.view.RobotSensorDataAdapter.HeaderHolder
import java.util.Date

class RobotSensorHeaderView(private val robotSensorDataWrapper: RobotSensorDataWrapper) : RobotSensorViewItem() {
    /**
     * The outer receiver, labelled first, is the first data set and the inner receiver is the
     * last; dates 1000 and 6500 give 5500 ms, because Date(long).time returns its input unchanged.
     */
    private fun getDurationString(c: Context): String = robotSensorDataWrapper.firstDataSet?.run first@{
        robotSensorDataWrapper.lastDataSet?.run {
            c.getString(R.string.program_ran_for_x_seconds,
                        (Date(date).time - Date(this@first.date).time).getLocalizedDurationString(c))
        } ?: ""
    } ?: ""

    fun setDurationString(holder: HeaderHolder) {
        holder.durationTextView.text = getDurationString(holder.itemView.context)
    }
}
