/*
 * Live orientation view that draws the robot's yaw, pitch and roll on an OrientedBravelio view and
 * shows each angle in whole degrees in three text labels, with no line chart. Because
 * instantiateChart returns null, the chart-based hooks do nothing and the single-argument
 * addDataPoint override handles live samples directly. setData shows only the newest
 * AttitudeSensor sample in a batch. setViewOrientedBravelio resizes the bravelio to a square whose
 * side depends on button and canvas visibility and device type. The resize applies only in
 * landscape and outside Chromebook tablet mode.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.util.dpToPx
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.bravelio.sprk.R
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.widget.OrientedBravelio
import timber.log.Timber

class LiveOrientationFragment : LiveSensorDataFragment<LineChart>() {

    private var mBravelio: OrientedBravelio? = null
    /**
     * Bound in onCreateView; updateInstantaneousValue dereferences these labels with !!, so it
     * must not run before binding.
     */
    private var mPitchInstantValue: TextView? = null
    private var mYawInstantValue: TextView? = null
    private var mRollInstantValue: TextView? = null

    override fun getLayoutResId(): Int
        = R.layout.fragment_live_orientation

    /**
     * No line chart here: orientation is drawn by the OrientedBravelio view, so the chart stays
     * null.
     */
    override fun instantiateChart(): LineChart? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns early when the base inflates no view, which leaves all four views unbound.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        // Hard casts: the layout must contain these ids with these view types, or this throws.
        mBravelio = view.findViewById<View>(R.id.orientation_bravelio) as OrientedBravelio
        mPitchInstantValue = view.findViewById<View>(R.id.pitch_instantaneous_angle) as TextView
        mYawInstantValue = view.findViewById<View>(R.id.yaw_instantaneous_angle) as TextView
        mRollInstantValue = view.findViewById<View>(R.id.roll_instantaneous_angle) as TextView

        return view
    }

    override fun addDataPoint(chart: LineChart, dataPoint: ISensorData, baseTime: Long) {
        // Handled by addDataPoint(dataPoint).
        Timber.d("SensorMonitor LiveOrientation1 %s", dataPoint)
    }

    /**
     * Bypasses the chart and updates the bravelio and the angle labels directly.
     */
    override fun addDataPoint(dataPoint: ISensorData, baseTime: Long) {

        // Non-attitude samples are ignored, and updates run only while the fragment is added and
        // not detached.
        if (dataPoint is AttitudeSensor) {
            if (this.isAdded && !this.isDetached) {
                updateDataPoint(dataPoint)
                updateInstantaneousValue(dataPoint)
            }
        }
    }

    private fun updateDataPoint(dataPoint: AttitudeSensor) {
        mBravelio?.updateAngles(dataPoint.yaw, dataPoint.pitch, dataPoint.roll)
    }

    override fun populateData(chart: LineChart, data: List<ISensorData>, baseTime: Long) {
        // Do nothing.
    }

    /**
     * Only the newest attitude sample is shown; an empty list leaves the bravelio as it was.
     */
    override fun setData(data: List<ISensorData>, baseTime: Long) {
        // We don't care about previous data
        val dataToDisplay = data.filterIsInstance(AttitudeSensor::class.java)

        if (this.isAdded && !this.isDetached) {
            if (!dataToDisplay.isEmpty()) {

                // Modifying only the latest data point
                updateDataPoint(dataToDisplay.last())
            }
        }
    }

    override fun updateInstantaneousValue(dataPoint: ISensorData?) {
        if (dataPoint is AttitudeSensor && shouldUpdateLabel()) {

            // toInt truncates toward zero, so 45.9 shows as 45 and -45.9 as -45.
            val values = dataPoint.yaw.toInt()
            val valuesPitch = dataPoint.pitch.toInt()
            val valuesRoll = dataPoint.roll.toInt()

            mPitchInstantValue!!.text = getString(R.string.degrees_value, valuesPitch)
            mYawInstantValue!!.text = getString(R.string.degrees_value, values)
            mRollInstantValue!!.text = getString(R.string.degrees_value, valuesRoll)
            onLabelUpdated()
        }

    }

    /**
     * Chooses the bravelio diameter from button and canvas visibility and the device type; tablets
     * and Chromebook tablet mode mostly get the small size.
     */
    fun setViewOrientedBravelio(isVisibleSoftwareButton: Boolean, isVisibleDriveCanvas: Boolean) {

        // With software buttons visible: non-tablets without the canvas get the small size, and
        // tablets without the canvas get the regular size. Non-tablets with the canvas get 25 dp;
        // Chromebook tablet mode and tablets with the canvas get the small size.
        if (isVisibleSoftwareButton) {
            if (!isVisibleDriveCanvas && !this.context.isTablet() && !this.context.isChromebookTabletMode()
            ) {
                updateHeightDriveCanvas(
                    mBravelio,
                    resources.getDimensionPixelSize(R.dimen.live_orientation_shell_diameter_small)
                )
            } else if (!isVisibleDriveCanvas && this.context.isTablet() && !this.context.isChromebookTabletMode()
            ) {
                updateHeightDriveCanvas(
                    mBravelio,
                    resources.getDimensionPixelSize(R.dimen.live_orientation_shell_diameter)
                )
            } else if (!this.context.isTablet() && !this.context.isChromebookTabletMode()) {
                updateHeightDriveCanvas(
                    mBravelio,
                    context?.let {
                        // Converts 25 dp to pixels; the dimen fallback is used only when context
                        // is null.
                        it.dpToPx(25)
                    } ?: run {
                        resources.getDimensionPixelSize(R.dimen.live_orientation_shell_diameter_small)
                    }
                )
            } else {
                updateHeightDriveCanvas(
                    mBravelio,
                    resources.getDimensionPixelSize(R.dimen.live_orientation_shell_diameter_small)
                )
            }
        } else {
            // Without software buttons: non-tablets with the canvas get the landscape size,
            // tablets with the canvas get the small size, and every remaining case is reset to the
            // regular size.
            if (isVisibleDriveCanvas && !this.context.isTablet() && !this.context.isChromebookTabletMode()
            ) {
                updateHeightDriveCanvas(
                    mBravelio,
                    resources.getDimensionPixelSize(R.dimen.live_orientation_shell_diameter_landscape)
                )
            } else {
                if (isVisibleDriveCanvas && this.context.isTablet() && !this.context.isChromebookTabletMode()
                ) {
                    updateHeightDriveCanvas(
                        mBravelio,
                        resources.getDimensionPixelSize(R.dimen.live_orientation_shell_diameter_small)
                    )
                } else {
                    resetViewDriveCanvas(
                        mBravelio,
                        resources.getDimensionPixelSize(R.dimen.live_orientation_shell_diameter)
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless in landscape and outside Chromebook tablet mode. Reassigning
     * layoutParams below is what makes the view lay itself out again with the new size.
     */
    private fun updateHeightDriveCanvas(view: View?, dimension: Int) {
        if (this.context.isLandscapeMode() && !this.context.isChromebookTabletMode()
        ) {
            view?.let {
                val params: ViewGroup.LayoutParams = it.layoutParams
                params.height = dimension
                // Equal width and height keep the bravelio circular.
                params.width = dimension
                (view as? OrientedBravelio)?.let { orientedBravelio ->
                    orientedBravelio.updateSellWidth(dimension)

                }
                it.layoutParams = params
            }
        }
    }

    /**
     * Same body as updateHeightDriveCanvas; it is used for the branch that returns the bravelio to
     * the regular diameter.
     */
    private fun resetViewDriveCanvas(view: View?, dimension: Int) {
        if (this.context.isLandscapeMode() && !this.context.isChromebookTabletMode()
        ) {
            view?.let {
                val params: ViewGroup.LayoutParams = it.layoutParams
                params.height = dimension
                params.width = dimension
                (view as? OrientedBravelio)?.let { orientedBravelio ->
                    orientedBravelio.updateSellWidth(dimension)
                }
                it.layoutParams = params
            }
        }
    }
}
