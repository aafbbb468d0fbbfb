/*
 * Binds the location sensor's data to a shared chart row holder. Other chart views may reuse the
 * same holder, so binding hides the other chart widgets, shows the location chart and fills in its
 * axis labels. It then loads the wrapper's LOCATION data set and attaches a gesture listener. A
 * single tap on the chart passes the data type, program id and session index to the
 * FullScreenChartListener, and every other gesture is ignored.
 */
package com.bravelio.sprk.robot.sensor.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.bravelio.sprk.R
import com.bravelio.sprk.robot.sensor.FullScreenChartListener
import com.bravelio.sprk.robot.sensor.RobotLocationLineChart
import com.bravelio.sprk.robot.sensor.RobotSensorDataType
import com.bravelio.sprk.robot.sensor.RobotSensorDataWrapper

/**
 * Pairs one session's sensor data wrapper with the listener that opens the full-screen chart.
 */
class RobotSensorLocationChartView(
    override val robotSensorDataWrapper: RobotSensorDataWrapper,
    private val clickListener:FullScreenChartListener):RobotSensorViewItem(), RobotSensorChartView {

    /**
     * Fixed to LOCATION, so the description, the data set and the full-screen request all use this
     * type.
     */
    private val robotSensorDataType = RobotSensorDataType.LOCATION

    /**
     * Assumes the holder's location chart wraps a RobotLocationLineChart; if it does not, the cast
     * throws ClassCastException.
     */
    override fun getChart(holder: RobotSensorDataAdapter.ChartItemHolder): RobotLocationLineChart {
        return holder.locationChart.chart as RobotLocationLineChart
    }

    override fun getSensorDescription(c:Context):String {
        return robotSensorDataType.getSensorDescription(c)
    }

    override fun getXAxisLabel(c:Context):String {
        return c.getString(R.string.position_x_cm)
    }

    override fun getYAxisLabel(c:Context):String {
        return c.getString(R.string.position_y_cm)
    }

    /**
     * Runs on each bind of the holder. Because the holder may have shown another chart type
     * before, every other chart widget and the axis toggle are set to GONE explicitly.
     */
    override fun setChartVisibility(holder: RobotSensorDataAdapter.ChartItemHolder) {
        holder.run {
            typeLabel.text = getSensorDescription(itemView.context)

            lineChart.visibility = View.GONE
            locationChart.visibility = View.VISIBLE
            chartAxisToggle.visibility = View.GONE
            distanceChart.visibility = View.GONE
            colorChart.visibility = View.GONE
            ambientChart.visibility = View.GONE

            locationChart.setXAxisLabel(getXAxisLabel(itemView.context))
            locationChart.setYAxisLabel(getYAxisLabel(itemView.context))

            // The data set comes from the wrapper for the current session, so rebinding with
            // another wrapper changes what is plotted.
            val dataSet = robotSensorDataWrapper.getDataSet(robotSensorDataType)

            // The second argument is the first sample's date, or 0 when the set is empty, so an
            // empty session never indexes element 0.
            getChart(holder).setData(
                dataSet,
                if (dataSet.isEmpty()) 0 else
                    dataSet[0].date)

            // Replaces any earlier listener on the chart, so a tap always reports the wrapper
            // bound most recently.
            getChart(holder).setOnChartGestureListener(object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent,
                    lastPerformedGesture: ChartTouchListener.ChartGesture
                ) {
                }

                override fun onChartGestureEnd(
                    me: MotionEvent,
                    lastPerformedGesture: ChartTouchListener.ChartGesture
                ) {
                }

                override fun onChartLongPressed(me: MotionEvent) {}

                override fun onChartDoubleTapped(me: MotionEvent) {}

                // Only a single tap does anything. Double taps, flings, scaling and panning are
                // left to the chart itself.
                override fun onChartSingleTapped(me: MotionEvent) {
                    clickListener.showFullScreenChart(
                        robotSensorDataType,
                        robotSensorDataWrapper.programId,
                        robotSensorDataWrapper.sessionIndex
                    )
                }

                override fun onChartFling(
                    me1: MotionEvent,
                    me2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ) {
                }

                override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}

                override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
            })
        }
    }
}
