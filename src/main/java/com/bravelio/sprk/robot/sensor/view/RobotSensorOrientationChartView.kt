/*
 * Binds the orientation sensor's recorded samples to the general line chart of a shared chart list
 * item and hides the other chart containers. setChartVisibility sets the item's label, connects
 * the axis toggle to the shared controller, and gives the chart its data type and small starting x
 * range. It then loads the samples timed from the first one and installs a gesture listener. Of
 * the listener's callbacks, only a single tap acts: it asks the full-screen listener to open
 * orientation data for the wrapper's program and session. The gyro item shares the lineChart
 * container, so all of this is redone on each bind.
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
 * Holds the wrapper that supplies orientation samples, the listener that opens the full-screen
 * chart, and the axis controller that the toggle receives on each bind.
 */
class RobotSensorOrientationChartView(override val robotSensorDataWrapper: RobotSensorDataWrapper,
                                      private val clickListener: FullScreenChartListener,
                                      private val chartAxisController: ChartAxisToggleView.ChartAxisController) :
    RobotSensorViewItem(),
    RobotSensorChartView {

    private val robotSensorDataType = RobotSensorDataType.ORIENTATION

    /**
     * Casting the lineChart container fails with ClassCastException if it does not hold a
     * RobotSensorLineChart.
     */
    override fun getChart(holder: ChartItemHolder): RobotSensorLineChart = holder.lineChart.chart as RobotSensorLineChart

    override fun getSensorDescription(c: Context): String {
        return robotSensorDataType.getSensorDescription(c)
    }

    override fun getXAxisLabel(c: Context): String = c.getString(R.string.time_seconds)

    /**
     * Nothing in this class calls this; setChartVisibility passes null for the y-axis label.
     */
    override fun getYAxisLabel(c: Context): String = c.getString(R.string.rotation_degrees)

    override fun setChartVisibility(holder: ChartItemHolder) {
        with(holder) {
            typeLabel.text = getSensorDescription(itemView.context)
            lineChart.visibility = View.VISIBLE
            locationChart.visibility = View.GONE
            chartAxisToggle.visibility = View.VISIBLE
            // All other containers are set to GONE explicitly, so a holder that showed another
            // item type keeps only the line chart and the axis toggle visible.
            distanceChart.visibility = View.GONE
            colorChart.visibility = View.GONE
            ambientChart.visibility = View.GONE
            lineChart.setXAxisLabel(getXAxisLabel(itemView.context))
            lineChart.setYAxisLabel(null)
            chartAxisToggle.setChartAxisController(chartAxisController)
            // The shared line chart may still carry the gyro type from a previous bind, so the
            // orientation type is set again before the toggle and data use the chart.
            getChart(holder).setDataType(robotSensorDataType)
            chartAxisToggle.setChart(getChart(holder), robotSensorDataType, false)
            getChart(holder).setStartingRangeForXAxis(itemView.resources.getInteger(R.integer.small_chart_x_range))
            val dataset = robotSensorDataWrapper.getDataSet(robotSensorDataType)
            // An empty set starts the chart at 0L, because reading dataset[0] would throw;
            // otherwise the first sample's date is the starting time.
            getChart(holder).setData(dataset, if (dataset.isEmpty()) 0L else dataset[0].date)
            // Overrides any earlier listener on this line chart; the empty callbacks only satisfy
            // the interface.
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
                    // Hands over the orientation type with the wrapper's program id and session
                    // index.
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
