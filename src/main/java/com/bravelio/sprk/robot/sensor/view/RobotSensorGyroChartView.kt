/*
 * Binds the gyro sensor's recorded samples to the general line chart of a shared chart list item,
 * with every other chart container hidden. setChartVisibility runs the whole setup in order. It
 * sets the label and axis toggle, sets the chart's data type and small starting x range, loads the
 * samples from the first sample's time, and installs a gesture listener. Only a single tap does
 * anything: it forwards the gyro type, program id and session index to the full-screen listener.
 * The orientation chart item in this package draws into the same lineChart container, so each bind
 * must reset the chart's data type, data and listener.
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
import com.bravelio.sprk.robot.sensor.view.RobotSensorDataAdapter.ChartItemHolder
import com.bravelio.sprk.widget.ChartAxisToggleView

/**
 * Stores the wrapper that supplies the gyro samples, the full-screen listener used on tap, and the
 * axis controller given to the toggle on each bind.
 */
class RobotSensorGyroChartView(override val robotSensorDataWrapper: RobotSensorDataWrapper,
                               private val clickListener: FullScreenChartListener,
                               private val chartAxisController: ChartAxisToggleView.ChartAxisController) :
    RobotSensorViewItem(),
    RobotSensorChartView {
    private val robotSensorDataType = RobotSensorDataType.GYRO

    /**
     * Casts the holder's lineChart container, so a chart of another class there causes a
     * ClassCastException.
     */
    override fun getChart(holder: ChartItemHolder): RobotSensorLineChart = holder.lineChart.chart as RobotSensorLineChart

    override fun getSensorDescription(c: Context): String {
        return robotSensorDataType.getSensorDescription(c)
    }

    override fun getXAxisLabel(c: Context): String = c.getString(R.string.time_seconds)

    /**
     * Nothing in this class calls this; setChartVisibility sets the y-axis label to null.
     */
    override fun getYAxisLabel(c: Context): String = c.getString(R.string.rotation_rate_degress_per_second)

    override fun setChartVisibility(holder: ChartItemHolder) {
        with(holder) {
            typeLabel.text = getSensorDescription(itemView.context)
            lineChart.visibility = View.VISIBLE
            locationChart.visibility = View.GONE
            chartAxisToggle.visibility = View.VISIBLE
            // The distance container is hidden explicitly in case the holder showed a distance
            // item before.
            distanceChart.visibility = View.GONE
            colorChart.visibility = View.GONE
            ambientChart.visibility = View.GONE
            lineChart.setXAxisLabel(getXAxisLabel(itemView.context))
            lineChart.setYAxisLabel(null)
            chartAxisToggle.setChartAxisController(chartAxisController)
            // Setting the data type here matters because the same line chart may last have been
            // bound with the orientation type.
            getChart(holder).setDataType(robotSensorDataType)
            chartAxisToggle.setChart(getChart(holder), robotSensorDataType, false)
            getChart(holder).setStartingRangeForXAxis(itemView.resources.getInteger(R.integer.small_chart_x_range))
            val dataset = robotSensorDataWrapper.getDataSet(robotSensorDataType)
            // A set with no samples starts at 0L; otherwise the first sample's date is the chart's
            // starting time.
            getChart(holder).setData(dataset, if (dataset.isEmpty()) 0L else dataset[0].date)
            // Replaces whatever gesture listener an earlier bind of this line chart installed, so
            // a tap opens the gyro chart and not the previous type.
            getChart(holder).setOnChartGestureListener(object : OnChartGestureListener {
                override fun onChartDoubleTapped(me: MotionEvent) {
                }

                override fun onChartFling(me1: MotionEvent,
                                          me2: MotionEvent,
                                          velocityX: Float,
                                          velocityY: Float) {
                }

                override fun onChartGestureEnd(me: MotionEvent,
                                               lastPerformedGesture: ChartTouchListener.ChartGesture) {
                }

                override fun onChartGestureStart(me: MotionEvent,
                                                 lastPerformedGesture: ChartTouchListener.ChartGesture) {
                }

                override fun onChartLongPressed(me: MotionEvent) {
                }

                override fun onChartScale(me: MotionEvent,
                                          scaleX: Float,
                                          scaleY: Float) {
                }

                override fun onChartSingleTapped(me: MotionEvent) {
                    // Sends the gyro type along with the wrapper's program id and session index.
                    clickListener.showFullScreenChart(robotSensorDataType,
                                                      robotSensorDataWrapper.programId,
                                                      robotSensorDataWrapper.sessionIndex)
                }

                override fun onChartTranslate(me: MotionEvent,
                                              dX: Float,
                                              dY: Float) {
                }
            })
        }
    }
}
