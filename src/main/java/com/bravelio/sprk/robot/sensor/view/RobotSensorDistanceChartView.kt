/*
 * Binds the distance sensor's recorded samples to the distance chart inside a shared chart list
 * item, and hides every other chart container in that item. setChartVisibility does the whole bind
 * in one pass. It labels the item, hands the shared axis controller to the toggle and sets the
 * chart's data type and starting x range. It then loads the samples, timed from the first one, and
 * installs a gesture listener whose single tap asks the full-screen listener to open this data
 * type for the wrapper's program and session. getChart casts the holder's distance container, so
 * that container must hold a RobotSensorLineChart.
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
 * Keeps the data wrapper as the RobotSensorChartView property, the listener that is called on a
 * single tap, and the axis controller that is handed to the toggle on every bind.
 */
class RobotSensorDistanceChartView(override val robotSensorDataWrapper: RobotSensorDataWrapper,
                                   private val clickListener: FullScreenChartListener,
                                   private val chartAxisController: ChartAxisToggleView.ChartAxisController) :
    RobotSensorViewItem(),
    RobotSensorChartView {

    private val robotSensorDataType = RobotSensorDataType.DISTANCE

    /**
     * The cast throws ClassCastException if the distance container holds a chart of any other
     * class.
     */
    override fun getChart(holder: ChartItemHolder): RobotSensorLineChart = holder.distanceChart.chart as RobotSensorLineChart

    override fun getSensorDescription(c: Context): String {
        return robotSensorDataType.getSensorDescription(c)
    }

    override fun getXAxisLabel(c: Context): String = c.getString(R.string.time_seconds)

    /**
     * Nothing in this class calls this; setChartVisibility passes null as the y-axis label.
     */
    override fun getYAxisLabel(c: Context): String = c.getString(R.string.distance_cm)

    override fun setChartVisibility(holder: ChartItemHolder) {
        with(holder) {
            typeLabel.text = getSensorDescription(itemView.context)
            // Every container's visibility is set, not only the distance chart's, so a holder that
            // was bound before to another chart type ends up showing only the distance chart and
            // the axis toggle.
            lineChart.visibility = View.GONE
            locationChart.visibility = View.GONE
            chartAxisToggle.visibility = View.VISIBLE
            distanceChart.visibility = View.VISIBLE
            colorChart.visibility = View.GONE
            ambientChart.visibility = View.GONE
            distanceChart.setXAxisLabel(getXAxisLabel(itemView.context))
            distanceChart.setYAxisLabel(null)
            chartAxisToggle.setChartAxisController(chartAxisController)
            getChart(holder).setDataType(robotSensorDataType)
            chartAxisToggle.setChart(getChart(holder), robotSensorDataType, false)
            // The starting x range is the small-chart value read from an integer resource, not
            // computed from the samples.
            getChart(holder).setStartingRangeForXAxis(itemView.resources.getInteger(R.integer.small_chart_x_range))
            val dataset = robotSensorDataWrapper.getDataSet(robotSensorDataType)
            // The first sample's date becomes the chart's starting time; an empty set passes 0L
            // instead, because dataset[0] would throw on it.
            getChart(holder).setData(dataset, if (dataset.isEmpty()) 0L else dataset[0].date)
            // Each bind installs a fresh listener in place of any that an earlier bind set on this
            // chart; the empty callbacks exist only because the interface declares them.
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
                    // Passes this chart's data type together with the wrapper's program id and
                    // session index.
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
