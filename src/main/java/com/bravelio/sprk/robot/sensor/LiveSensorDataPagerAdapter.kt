/*
 * Runs a tabbed pager of live sensor chart pages, one page per sensor type that the current robot
 * type supports. Readings come in through addDataPoint or setData and are stored in the shared
 * RobotSensorData store. They are then pushed to each registered page along with a start time
 * taken from the first reading. Pages built by getItem, or returned again by instantiateItem, read
 * their data back from that store. Changing the robot type changes the page list and triggers
 * notifyDataSetChanged.
 */
package com.bravelio.sprk.robot.sensor

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.base.CachedFragmentTabAdapter
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.robot.RobotType.BOLT
import com.bravelio.sprk.robot.RobotType.BOLT_PLUS
import com.bravelio.sprk.robot.RobotType.RVR
import com.bravelio.sprk.robot.sensor.RobotSensorDataType.ACCELEROMETER
import com.bravelio.sprk.robot.sensor.RobotSensorDataType.AMBIENT
import com.bravelio.sprk.robot.sensor.RobotSensorDataType.COLOR
import com.bravelio.sprk.robot.sensor.RobotSensorDataType.DISTANCE
import com.bravelio.sprk.robot.sensor.RobotSensorDataType.GYRO
import com.bravelio.sprk.robot.sensor.RobotSensorDataType.LOCATION
import com.bravelio.sprk.robot.sensor.RobotSensorDataType.ORIENTATION
import com.bravelio.sprk.robot.sensor.RobotSensorDataType.VELOCITY

class LiveSensorDataPagerAdapter(
    context: Context,
    fm: FragmentManager,
    robotType: RobotType,
    private val listener: LiveSensorDataPagerListener) :
        CachedFragmentTabAdapter(context, fm) {

    /**
     * Decides which pages exist; it can be changed later through setRobotType.
     */
    private var mRobotType: RobotType = robotType
    /**
     * Date of the first reading since the last clear or setData, passed to pages as their base
     * time; it is 0 when there is no data.
     */
    private var mStartTime: Long = 0

    private fun getCurrentDataSet(dataType: RobotSensorDataType): List<ISensorData> {
        return RobotSensorData.getCurrentDataSet(dataType)
    }

    // Sensor pages available for the current robot type
    private fun sensorTypes(): List<RobotSensorDataType> {
        // Page positions index into this list, so the order sets the tab order: RVR gets 8 pages,
        // BOLT and BOLT_PLUS get 7 (no COLOR), and every other type gets 6.
        val types: List<RobotSensorDataType> = when (mRobotType) {
            RVR -> listOf(LOCATION,
                    ORIENTATION,
                    GYRO,
                    ACCELEROMETER,
                    VELOCITY,
                    DISTANCE,
                    COLOR,
                    AMBIENT)

            BOLT_PLUS, BOLT -> listOf(LOCATION,
                    ORIENTATION,
                    GYRO,
                    ACCELEROMETER,
                    VELOCITY,
                    DISTANCE,
                    AMBIENT)

            else -> listOf(LOCATION,
                    ORIENTATION,
                    GYRO,
                    ACCELEROMETER,
                    VELOCITY,
                    DISTANCE)
        }

        return types
    }

    companion object {
        const val MAX_DATA_POINT_COUNT = 1800
    }

    fun addDataPoint(dataPoint: ISensorData) {
        // The store is checked before the add, so the first reading after a clear becomes the base
        // time for all later points.
        if (RobotSensorData.isEmpty) {
            mStartTime = dataPoint.date
        }
        RobotSensorData.add(dataPoint)
        val count = count
        // Only pages the base adapter has registered are updated; other pages get the data from
        // the store when they are instantiated.
        for (i in 0 until count) {
            val page = getRegisteredFragment(i)
            if (page is LiveSensorDataFragment<*>) {
                page.addDataPoint(dataPoint, mStartTime)
            }
        }
    }

    fun clearData() {
        RobotSensorData.clear()
        // Reset so the next reading added starts a new base time.
        mStartTime = 0
        val count = count
        for (i in 0 until count) {
            (getRegisteredFragment(i) as? LiveSensorDataFragment<*>)?.clearData()
        }
    }

    override fun getCount(): Int {
        // Recomputed on every call, so the count follows mRobotType right after setRobotType.
        return sensorTypes().size
    }

    override fun getItem(position: Int): Fragment {
        // The last two flags mark the edge pages; for example, with RVR's 8 pages, position 0 is
        // first and position 7 is last.
        return LiveSensorDataFragment.newInstance(
                sensorTypes()[position],
                getCurrentDataSet(sensorTypes()[position]),
                mStartTime,
                sensorTypes().size,
                position,
                position == 0,
                position == count - 1,
                listener)
    }

    override fun getTitle(i: Int, context: Context): String {
        return sensorTypes()[i].getSensorDescription(context)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return an already existing fragment, so data and listener are set again here
        // so it shows readings that arrived in the meantime.
        val fragment = super.instantiateItem(container, position) as LiveSensorDataFragment<*>
        fragment.setData(getCurrentDataSet(sensorTypes()[position]), mStartTime)
        fragment.setListener(listener)
        return fragment
    }

    fun setData(data: List<ISensorData>) {
        RobotSensorData.clear()
        // An empty list gives a start time of 0.
        mStartTime = data.firstOrNull()?.date ?: 0
        RobotSensorData.addAll(data)
        val count = count
        for (i in 0 until count) {
            val page = getRegisteredFragment(i)
            if (page is LiveSensorDataFragment<*>) {
                // Each page receives the whole list as given, with the same start time.
                page.setData(data, mStartTime)
            }
        }
    }

    fun setRobotType(robotType: RobotType) {
        // Notifies only on a real change, so pages are not rebuilt when the type is the same.
        if (mRobotType != robotType) {
            mRobotType = robotType
            notifyDataSetChanged()
        }
    }

    fun updateViewOrientationFragment(
        isVisibleSoftwareButton: Boolean, isVisibleDriveCanvas: Boolean, position: Int
    ) {
            (getRegisteredFragment(position) as? LiveOrientationFragment)?.let { fragment ->
                if (fragment.isAdded) {
                    // Applied only while the fragment is attached.
                    fragment.setViewOrientedBravelio(isVisibleSoftwareButton, isVisibleDriveCanvas)
                }
            }
    }
}
