/*
 * Builds an ordered list of sensor data types from SensorDataRowTypes.rowTypes once, at
 * construction, and serves pages, tab titles and position lookups from that list. The color and
 * ambient entries are added only when their flags are set, and row types without a sensor data
 * type are skipped. Each page is a FullscreenChartPage for one data type, created with the program
 * id and session index. getDataType and getPosition convert between pager position and data type:
 * the first returns null past the end, and the second returns -1 when the type is absent.
 */
package com.bravelio.sprk.robot.sensor

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.base.CachedFragmentTabAdapter

/**
 * context and fm are force-unwrapped, so passing null for either throws here.
 */
class FullscreenChartPagerAdapter(context: Context?, fm: FragmentManager?, private val mProgramId: String, private val mSessionIndex: Long, isDataColor: Boolean, isDataAmbient: Boolean) : CachedFragmentTabAdapter(context!!, fm!!) {
    private val mDataTypes: MutableList<RobotSensorDataType?> = ArrayList()

    override fun getCount(): Int {
        return mDataTypes.size
    }

    fun getDataType(position: Int): RobotSensorDataType? {
        // Only the upper bound is checked, so a position at or past size gives null instead of
        // throwing.
        return if (position > mDataTypes.size - 1) {
            null
        } else {
            mDataTypes[position]
        }
    }

    override fun getItem(position: Int): Fragment {
        return FullscreenChartPage.newInstance(mDataTypes[position]!!, mProgramId, mSessionIndex)
    }

    fun getPosition(dataType: RobotSensorDataType): Int {
        // Linear scan that returns the first matching index. For a type that was filtered out,
        // such as COLOR with isDataColor false, the result is -1.
        for (i in 0 until mDataTypes.size) {
            if (dataType == mDataTypes[i]) {
                return i
            }
        }

        return -1
    }

    override fun getTitle(position: Int, context: Context): String {
        return mDataTypes[position]!!.getSensorDescription(context)
    }

    init {
        // Color and ambient light charts are only shown when the session recorded them
        for (dataTypes in SensorDataRowTypes.rowTypes) {
            // Pages follow rowTypes order. With both flags false, COLOR and AMBIENT are dropped
            // and every other type keeps its relative position.
            if (dataTypes.sensorDataType != null) {
                if (dataTypes != SensorDataRowTypes.SensorRowType.COLOR && dataTypes != SensorDataRowTypes.SensorRowType.AMBIENT) {
                    mDataTypes.add(dataTypes.sensorDataType)
                } else if (dataTypes == SensorDataRowTypes.SensorRowType.COLOR && isDataColor) {
                    mDataTypes.add(dataTypes.sensorDataType)
                } else if (dataTypes == SensorDataRowTypes.SensorRowType.AMBIENT && isDataAmbient) {
                    mDataTypes.add(dataTypes.sensorDataType)
                }
            }
        }
    }
}
