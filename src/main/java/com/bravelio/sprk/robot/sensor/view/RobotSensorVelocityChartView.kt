/*
 * Binds the velocity readings held in a RobotSensorDataWrapper to the line-chart cell of a
 * RobotSensorDataAdapter row holder. setChartVisibility does all the work: it shows the line chart
 * and axis toggle and hides the holder's other chart widgets, sets labels and the starting X
 * range, loads the velocity data set, then installs a gesture listener. Every call sets all six
 * chart visibilities, so the result does not depend on what the holder showed before. A single tap
 * later hands the data type, program id and session index to the FullScreenChartListener.
 */
package com.bravelio.sprk.robot.sensor.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.bravelio.sprk.R
import com.bravelio.sprk.robot.sensor.FullScreenChartListener
import com.bravelio.sprk.robot.sensor.RobotSensorDataType
import com.bravelio.sprk.robot.sensor.RobotSensorDataWrapper
import com.bravelio.sprk.robot.sensor.RobotSensorLineChart
import com.bravelio.sprk.widget.ChartAxisToggleView

/*
 * Line chart item showing the robot's velocity readings; a single tap opens the chart full screen.
 */
class RobotSensorVelocityChartView(override val robotSensorDataWrapper: RobotSensorDataWrapper,
                                   private val clickListener: FullScreenChartListener,
                                   private val chartAxisController: ChartAxisToggleView.ChartAxisController):
        RobotSensorViewItem(), RobotSensorChartView {
    /**
     * Fixed data type for this item; it picks the description, the data set read from the wrapper,
     * and what the chart and axis toggle are told they plot.
     */
    private val robotSensorDataType = RobotSensorDataType.VELOCITY

    /**
     * Casts the holder's chart to RobotSensorLineChart, throwing ClassCastException if it is
     * another type; each call reads it again from the holder.
     */
    override fun getChart(holder: RobotSensorDataAdapter.ChartItemHolder) =
            holder.lineChart.chart as RobotSensorLineChart

    override fun getSensorDescription(c: Context) = robotSensorDataType.getSensorDescription(c)

    override fun getXAxisLabel(c: Context) = c.getString(R.string.time_seconds)

    override fun getYAxisLabel(c: Context): String = c.getString(R.string.velocity_cm_s)

    override fun setChartVisibility(holder: RobotSensorDataAdapter.ChartItemHolder) {
        holder.typeLabel.text = getSensorDescription(holder.itemView.context)
        holder.lineChart.visibility = View.VISIBLE
        holder.locationChart.visibility = View.GONE
        holder.chartAxisToggle.visibility = View.VISIBLE
        holder.distanceChart.visibility = View.GONE
        holder.colorChart.visibility = View.GONE
        holder.ambientChart.visibility = View.GONE
        holder.lineChart.setXAxisLabel(getXAxisLabel(holder.itemView.context))
        // The Y label is set to null here; getYAxisLabel is not called by this method.
        holder.lineChart.setYAxisLabel(null)

        holder.chartAxisToggle.setChartAxisController(chartAxisController)
        // The chart receives its data type before the toggle is attached to it and before setData
        // below.
        getChart(holder).setDataType(robotSensorDataType)
        holder.chartAxisToggle.setChart(getChart(holder), robotSensorDataType, false)
        // The starting X range is the integer resource small_chart_x_range, the same for every
        // velocity item.
        val midRangeVelocity = holder.itemView.resources.getInteger(R.integer.small_chart_x_range)
        getChart(holder).setStartingRangeForXAxis(midRangeVelocity)


        val data = robotSensorDataWrapper.getDataSet(robotSensorDataType)
        // The first reading's date is passed as the chart's reference time, e.g. readings dated
        // 5000 and 5100 give 5000; an empty set gets 0L so data[0] is never read on an empty list.
        getChart(holder).setData(data, if (data.isEmpty()) 0L else data[0].date)
        // A new listener object is set on each bind.
        getChart(holder).setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartSingleTapped(me: MotionEvent) {
                // The program id and session index are read from the wrapper when the tap happens,
                // not when the item was bound.
                clickListener.showFullScreenChart(robotSensorDataType,
                        robotSensorDataWrapper.programId,
                        robotSensorDataWrapper.sessionIndex)
            }

            // The remaining callbacks are empty, so gesture start and end, double tap, fling, long
            // press, scale and translate add no behaviour here.
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
            }

            override fun onChartDoubleTapped(me: MotionEvent) {
            }

            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
            }

            override fun onChartLongPressed(me: MotionEvent) {
            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
            }
        })
    }
}
