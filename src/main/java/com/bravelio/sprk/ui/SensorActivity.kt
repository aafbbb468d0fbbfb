/*
 * Compass heading from the phone's accelerometer and magnetometer for activities built on
 * unnamed.BaseActivity. Sensors are registered when the first SensorListener is added,
 * unregistered when the last is removed or on pause, and registered again on resume if listeners
 * remain. Each sensor event stores the latest gravity or geomagnetic values; once both are known,
 * a rotation matrix gives an azimuth in degrees that is sent to every listener with an averaged
 * accuracy. Robot magnetometer calibration results go to the same listeners while the activity is
 * resumed.
 */
package com.bravelio.sprk.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.bravelio.sprk.model.MagnetometerAccuracy
import com.bravelio.sprk.model.SensorListener
import com.bravelio.sprk.model.SensorReading
import com.bravelio.sprk.robot.RobotMagnetometerCalibrateListener
import com.bravelio.sprk.robot.RobotManager

abstract class SensorActivity : unnamed.BaseActivity(), SensorEventListener, RobotMagnetometerCalibrateListener {

    /**
     * Lazy, and null when the sensor service is unavailable.
     */
    private val sensorManager: SensorManager? by lazy {
        getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    private val accelerometer: Sensor? by lazy { sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) }
    private val magnetometer: Sensor? by lazy { sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) }

    /**
     * False when either sensor is missing; then nothing is registered and listeners get no
     * readings.
     */
    val deviceSupportsMagnetometer: Boolean
        get() = accelerometer != null && magnetometer != null
    /**
     * mGravity and mGeomagnetic hold copies of readings with at least medium accuracy.
     */
    private var mGravity: FloatArray? = null
    private var mGeomagnetic: FloatArray? = null
    /**
     * The mLast values keep the latest readings of any accuracy for the fallback calculation.
     */
    private var mLastGeomagnetic: FloatArray? = null
    private var mLastGravity: FloatArray? = null

    /**
     * Starts with a single 0, which pulls early averages down, and keeps at most 10 values.
     * Example: one reading of 3 gives [0, 3], averaging 1.5, which becomes 1.
     */
    private val historicalAccuracy = mutableListOf(0)
    private val updateListeners = java.util.ArrayList<SensorListener>()

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        //ignore
    }

    /**
     * Stops sensor updates and robot calibration events while in the background.
     */
    override fun onPause() {
        super.onPause()
        stopListeningForUpdates()
        RobotManager.removeMagnetometerCalibrateListener(this)
    }

    /**
     * Calibration events are taken again, and sensors are registered only when listeners are
     * waiting.
     */
    override fun onResume() {
        super.onResume()
        RobotManager.addRobotMagnetometerCalibrateListener(this)
        if (updateListeners.isNotEmpty()) {
            startListeningForUpdates()
        }
    }

    override fun onRobotMagnetometerCalibrated(northYaw: Int) {
        updateListeners.forEach { listener -> listener.onRobotMagnetometerCalibrated(northYaw) }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Kept as the event's own array, without a copy.
            mLastGravity = event.values
            if (event.accuracy >= SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
                // The value array is cloned so later events cannot change the stored reading.
                mGravity = event.values.clone()
                appendHistoricalAccuracy(event.accuracy)
            }
        }
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            mLastGeomagnetic = event.values
            if (event.accuracy >= SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
                mGeomagnetic = event.values.clone()
                appendHistoricalAccuracy(event.accuracy)
            }
        }

        var regularSensorSuccess = false
        var regularAzimuth = 0.0f
        // Once both accurate readings exist they are used on every event, even when this event
        // came from a low-accuracy sensor.
        if (mGravity != null && mGeomagnetic != null) {
            val r = FloatArray(9)
            val i = FloatArray(9)

            // Set before getRotationMatrix, so a failed matrix still skips the fallback below and
            // sends nothing for this event.
            regularSensorSuccess = true
            val success = SensorManager.getRotationMatrix(r, i, mGravity, mGeomagnetic)
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(r, orientation)
                // Converts radians to degrees and flips the sign; example: -π/2 gives 90.
                regularAzimuth = (-orientation[0] * 360 / (2 * Math.PI)).toFloat()
                updateListeners.forEach { listener -> listener.onSensorUpdated(SensorReading(regularAzimuth, getAverageSensorAccuracy())) }
            }
        }

        // Fall back to the last readings, whatever their accuracy
        if (!regularSensorSuccess && mLastGravity != null && mLastGeomagnetic != null) {
            // Reached only before both accurate readings have arrived.
            val r = FloatArray(9)
            val i = FloatArray(9)
            val success = SensorManager.getRotationMatrix(r, i, mLastGravity, mLastGeomagnetic)
            if (success) {
                val intPutAngle: Float
                val orientation = FloatArray(3)
                SensorManager.getOrientation(r, orientation)
                // Same conversion, with π written as 3.14159f.
                intPutAngle = -orientation[0] * 360 / (2 * 3.14159f)
                regularAzimuth = intPutAngle
                updateListeners.forEach { listener -> listener.onSensorUpdated(SensorReading(regularAzimuth, getAverageSensorAccuracy())) }
            }
        }
    }

    /**
     * Null accuracy is ignored; otherwise the oldest values are dropped once there are more than
     * 10.
     */
    private fun appendHistoricalAccuracy(accuracy: Int?) {
        accuracy?.let {
            historicalAccuracy.add(accuracy)
            while(historicalAccuracy.size > 10) {
                historicalAccuracy.removeAt(0)
            }
        }
    }

    private fun getAverageSensorAccuracy(): MagnetometerAccuracy {
        // The average is truncated to an int; example: [0, 3, 3] averages 2.0, which gives 2.
        return MagnetometerAccuracy.fromInt(historicalAccuracy.average().toInt())
    }

    /**
     * Both sensors are registered at UI rate; the same listener receives both.
     */
    private fun startListeningForUpdates() {
        if (deviceSupportsMagnetometer) {
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
            sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    private fun stopListeningForUpdates() {
        if (deviceSupportsMagnetometer) {
            sensorManager?.unregisterListener(this)
        }
    }

    fun addUpdateListener(updateListener: SensorListener) {
        updateListeners.add(updateListener)
        // The size is 1 only on the first add, so sensors are registered once; later adds join the
        // running updates.
        if (updateListeners.size == 1) {
            startListeningForUpdates()
        }
    }

    fun removeUpdateListener(updateListener: SensorListener) {
        updateListeners.remove(updateListener)
        // Sensors are released once no listener remains.
        if (updateListeners.isEmpty()) {
            stopListeningForUpdates()
        }
    }
}
