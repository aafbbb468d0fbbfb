/*
 * Keeps one shared, capped buffer of recent sensor samples and lists which sensors each robot
 * model offers. Samples enter through add or addAll, which both trim from the front so that only
 * the newest 1800 remain. They leave through getCurrentDataSet, which slices a window sized from
 * the chart's X range times sensorCount. getSensorNames builds a name list for each model from the
 * constants plus helpers that depend on the toy's command interfaces, and those helpers also
 * record the last name they produced. getLocalizedFormat turns a value into a unit string for
 * display.
 */
package com.bravelio.sprk.robot.sensor

import android.content.Context
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData

typealias DataCaptureParamsForToy = (toy: Toy) -> Int


object RobotSensorData {
    private val mLiveSensorData = ArrayList<ISensorData>()

    const val accelerometerSensorName = "accelerometer"
    const val gyroscopeSensorName = "gyroscope"
    const val locatorSensorName = "locator"
    const val velocitySensorName = "velocity"
    private var imuSensorName: String?=null
    private var colorDetectionSensorName: String?=null
    private var ambientLightSensorName: String?=null

    /**
     * Fixed at 7, the length of the RVR name list. getCurrentDataSet scales its window by this
     * value.
     */
    @JvmStatic
    val sensorCount: Short
        get() =   7

    const val MAX_SESSIONS_STORED = 5

    @JvmStatic
    fun getLocalizedFormat( value:Double, type: RobotSensorDataType, c: Context): String {
        // The when is exhaustive over RobotSensorDataType, so a new enum value will not compile
        // until it gets a format here. LOCATION and DISTANCE share the centimetre string.
        return when (type) {
            RobotSensorDataType.LOCATION ->c.getString(AppResources.string.x_cm,value)
            RobotSensorDataType.DISTANCE -> c.getString(AppResources.string.x_cm,value)
            RobotSensorDataType.VELOCITY -> c.getString(AppResources.string.x_cm_s,value)
            RobotSensorDataType.ORIENTATION -> c.getString(AppResources.string.x_degrees,value)
            RobotSensorDataType.ACCELEROMETER -> c.getString(AppResources.string.x_gs,value)
            RobotSensorDataType.GYRO ->  c.getString(AppResources.string.x_degrees_s,value)
            RobotSensorDataType.COLOR->  c.getString(AppResources.string.rgb_value_format,value)
            RobotSensorDataType.AMBIENT-> c.getString(AppResources.string.lux_s,value)
        }
    }

    /**
     * Branch order matters, because a toy that matches several interfaces takes the first branch,
     * so RVR wins over Bolt. Only RVR adds the color name, and RVR and both Bolt types add ambient
     * light. A null or other toy gets five names ending with velocity. Each helper call also
     * overwrites the stored name.
     */
    @JvmStatic
    fun getSensorNames(toy: Toy?): List<String> = when (toy) {
        is HasBravelioRVRToy -> arrayOf(
            accelerometerSensorName,
            gyroscopeSensorName,
            getIMUSensorName(toy),
            locatorSensorName,
            velocitySensorName,
            getAmbientLightSensorName(toy),
            getColorSensorName(toy)
        ).asList()
        is HasBravelioBoltToy-> arrayOf(
            accelerometerSensorName,
            gyroscopeSensorName,
            getIMUSensorName(toy),
            locatorSensorName,
            velocitySensorName,
            getAmbientLightSensorName(toy)
        ).asList()
        is HasBravelioBoltPlusToy -> arrayOf(
            accelerometerSensorName,
            gyroscopeSensorName,
            getIMUSensorName(toy),
            locatorSensorName,
            velocitySensorName,
            getAmbientLightSensorName(toy)
        ).asList()
        else -> arrayOf(
            accelerometerSensorName,
            gyroscopeSensorName,
            getIMUSensorName(toy),
            locatorSensorName,
            velocitySensorName,
        ).asList()
    }

    fun add(dataPoint: ISensorData) {
        // Drop the oldest samples so the buffer holds at most 1800 entries
        val iterator = mLiveSensorData.iterator()
        // Each pass removes the current first element, so the oldest samples go first. With 1800
        // stored, one sample is removed before the add.
        while (iterator.hasNext() && mLiveSensorData.size > 1799) {
            iterator.next()
            iterator.remove()
        }
        mLiveSensorData.add(dataPoint)
    }

    fun addAll(data: List<ISensorData>) {
        // Only the newest 1800 samples are kept
        if (data.size > 1800) {
            // With 2000 items, indices 200 to 1999 are appended, and older entries are trimmed
            // below.
            mLiveSensorData.addAll(
                data.subList(data.size - 1800, data.size)
            )
        } else {
            mLiveSensorData.addAll(data)
        }
        // The combined size can still pass the cap: 1500 stored plus 500 new gives 2000, so the
        // first 200 stored samples are removed.
        if (mLiveSensorData.size > 1800) {
            mLiveSensorData.subList(0, mLiveSensorData.size - 1800).clear()
        }
    }

    fun clear() {
        mLiveSensorData.clear()
    }

    fun getAmbientLightSensorName(toy: Toy?): String {
        return if(toy is HasGetAmbientLightSensorValueCommand) {
            ambientLightSensorName = "ambient_light"
            return ambientLightSensorName as String
        }  else ""
    }

    fun getColorSensorName(toy: Toy?): String {
        return if(toy is HasEnableColorDetectionCommand) {
            colorDetectionSensorName = "color_detection"
            return colorDetectionSensorName as String
        } else ""
    }

    fun getCurrentDataSet(dataType: RobotSensorDataType): List<ISensorData> {
        // With an X range of 500 this is 6, and the window holds 6 * 7 = 42 samples.
        val c =
            (LiveSensorDataFragment.getChartXRange(SprkApplication.instance) / 100) + 1
        val windowDataSetCount = c * sensorCount
        // LOCATION always receives the whole buffer. For other types, a size of 1000 yields
        // indices 783 to 999, ending at the newest sample.
        if (dataType != RobotSensorDataType.LOCATION && mLiveSensorData.size > windowDataSetCount) {
            return ArrayList(
                mLiveSensorData.subList(
                    mLiveSensorData.size - windowDataSetCount,
                    mLiveSensorData.size
                )
            )
        }
        // Returns the backing list itself, not a copy, so later add or clear calls change what the
        // caller holds.
        return mLiveSensorData
    }


    fun getIMUSensorName(toy: Toy?): String {
        // RVR toys get imu, and every other toy, null included, gets attitude.
        return (if (toy is HasBravelioRVRToy) "imu" else "attitude").also {
            imuSensorName = it
        }
    }

    val isEmpty: Boolean
        get() = mLiveSensorData.isEmpty()
}
