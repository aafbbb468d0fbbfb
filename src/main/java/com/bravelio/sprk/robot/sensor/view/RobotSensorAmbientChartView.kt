/*
 * Binds a chart row to the session's ambient light samples. setChartVisibility turns on the
 * dedicated ambient chart and the axis toggle and turns off the other chart views. It then sets
 * the row description, connects the toggle and feeds in the filtered samples. A single tap is
 * routed to the full-screen chart request.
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

class RobotSensorAmbientChartView(
        override val robotSensorDataWrapper: RobotSensorDataWrapper,
        private val clickListener: FullScreenChartListener,
        private val chartAxisController: ChartAxisToggleView.ChartAxisController

) : RobotSensorViewItem(), RobotSensorChartView {

    /**
     * Every step of the bind, and the tap request, uses this one type.
     */
    private val robotSensorDataType = RobotSensorDataType.AMBIENT

    override fun getSensorDescription(c: Context): String =
            robotSensorDataType.getSensorDescription(c)

    override fun getXAxisLabel(c: Context): String =
            c.getString(R.string.time_seconds)

    /**
     * Joins the ambient and lux strings with no separator between them.
     */
    override fun getYAxisLabel(c: Context): String =
            c.getString(R.string.ambient) + c.getString(R.string.lux)

    /**
     * Reads the chart from ambientChart, not the general line chart; the cast throws if its chart
     * is not a RobotSensorLineChart.
     */
    override fun getChart(holder: RobotSensorDataAdapter.ChartItemHolder): RobotSensorLineChart =
        holder.ambientChart.chart as RobotSensorLineChart

    override fun setChartVisibility(holder: RobotSensorDataAdapter.ChartItemHolder) {
        holder.typeLabel.text = getSensorDescription(holder.itemView.context)
        holder.lineChart.visibility = View.GONE
        holder.locationChart.visibility = View.GONE
        holder.chartAxisToggle.visibility = View.VISIBLE
        holder.ambientChart.visibility = View.VISIBLE
        holder.distanceChart.visibility = View.GONE
        holder.colorChart.visibility = View.GONE

        // The axis labels are applied to ambientChart: the x label is set and the y label cleared.
        holder.ambientChart.setXAxisLabel(getXAxisLabel(holder.itemView.context))
        holder.ambientChart.setYAxisLabel(null)
        // The controller is handed to the toggle before the toggle is attached to this chart.
        holder.chartAxisToggle.setChartAxisController(chartAxisController)
        getChart(holder).setDataType(robotSensorDataType)
        holder.chartAxisToggle.setChart(getChart(holder), robotSensorDataType, false)
        // The starting x range is read from the small_chart_x_range integer resource.
        getChart(holder).setStartingRangeForXAxis(holder.itemView.resources
                .getInteger(R.integer.small_chart_x_range))

        val dataSet = robotSensorDataWrapper.getDataSet(robotSensorDataType)
        // With no ambient samples, 0 is passed as the date along with the empty list; otherwise
        // the date of the first sample is passed.
        getChart(holder).setData(dataSet, if (dataSet.isEmpty()) 0L else dataSet[0].date)

        getChart(holder).setOnChartGestureListener(object: OnChartGestureListener {

            override fun onChartLongPressed(me: MotionEvent) {}

            override fun onChartDoubleTapped(me: MotionEvent) {}

            // The other gesture callbacks do nothing; a single tap requests the full-screen chart
            // keyed by type, program id and session index.
            override fun onChartSingleTapped(me: MotionEvent) {
                clickListener.showFullScreenChart(robotSensorDataType, robotSensorDataWrapper.programId, robotSensorDataWrapper.sessionIndex)
            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}

            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {}

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}

            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
        })
    }
}
