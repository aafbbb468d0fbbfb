/*
 * Live location view: a line chart of robot x/y position in centimetres, plus a text label showing
 * total distance travelled. The base LiveSensorDataFragment drives it, calling instantiateChart
 * for the chart, setData and populateData for a batch of history, and addDataPoint and
 * updateInstantaneousValue for live samples. Each of these keeps only LocationSensor samples and
 * ignores everything else. The label is looked up after the base class inflates the layout, so it
 * stays null until onCreateView has run.
 */
package com.bravelio.sprk.robot.sensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravelio.sprk.R
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.widget.ChartWithAxisLabels
import com.bravelio.sprk.widget.LocationChartWithAxisLabels

class LiveLocationFragment : LiveSensorDataFragment<RobotLocationLineChart>() {

    private var mInstantaneousLabel: TextView? = null

    override fun getLayoutResId(): Int
        = R.layout.fragment_live_location

    override fun addDataPoint(chart: RobotLocationLineChart, dataPoint: ISensorData, baseTime: Long) {
        // Points are dropped once the fragment is detached or no longer added, or while dataType
        // is still null, so the chart is not touched outside that window.
        if (this.isAdded && !this.isDetached && dataType != null) {
            if (dataPoint is LocationSensor) {
                // Ignore data where either x or y is NaN
                if (!(dataPoint.x.isNaN() || dataPoint.y.isNaN())) {
                    chart.addDataPoint(dataPoint, baseTime)
                }
            }
        }
    }

    override fun instantiateChart(): RobotLocationLineChart {
        val chartWithLabels: ChartWithAxisLabels<RobotLocationLineChart> = LocationChartWithAxisLabels(context)
        val chart = chartWithLabels.getChart()
        chart.setIsLiveChart(true)
        chartWithLabels.setXAxisLabel(getString(R.string.position_x_cm))
        chartWithLabels.setYAxisLabel(getString(R.string.position_y_cm))
        return chart
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Null if inflation returned no view or the layout lacks this id; both label updates below
        // are skipped in that case.
        mInstantaneousLabel = view?.findViewById(R.id.instantaneous_value)
        return view
    }

    override fun populateData(chart: RobotLocationLineChart, data: List<ISensorData>, baseTime: Long) {
        (chart as? RobotLocationLineChart)?.setData(data.filterIsInstance(LocationSensor::class.java), baseTime)
    }

    override fun setData(sensors: List<ISensorData>, baseTime: Long) {
        super.setData(sensors, baseTime)

        if (mInstantaneousLabel != null) {
            val instantaneousDataPoints = sensors.filterIsInstance(LocationSensor::class.java)

            // Show latest instant value :
            val lastDatapoint: LocationSensor? = instantaneousDataPoints.lastOrNull()
            // With no location samples in the batch, the label reads a total distance of 0.
            val totalDistance = lastDatapoint?.totalDistance ?: 0f

            mInstantaneousLabel?.text = String.format("%s: %s",
                    getString(R.string.total_distance),
                    getString(R.string.x_cm, totalDistance))
        }
    }

    override fun clearData() {
        // Base state is cleared first, then the series plotted on the location chart itself.
        super.clearData()
        (chart as? RobotLocationLineChart)?.clearData()
    }

    override fun updateInstantaneousValue(dataPoint: ISensorData?) {

        if (dataPoint is LocationSensor) {

            val value = dataPoint.totalDistance

            // shouldUpdateLabel, from the base class, decides whether this sample may change the
            // label; onLabelUpdated is called after each change it allows.
            if (mInstantaneousLabel != null && shouldUpdateLabel()) {
                mInstantaneousLabel?.text = String.format("%s: %s",
                        getString(R.string.total_distance),
                        getString(R.string.x_cm, value))
                onLabelUpdated()
            }
        }
    }
}
