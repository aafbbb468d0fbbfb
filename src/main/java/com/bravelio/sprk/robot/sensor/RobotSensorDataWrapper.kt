/*
 * Holds one session's sensor samples, tagged with a program id and session index, and hands out
 * subsets of one kind by filtering on each sample's concrete class.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor

class RobotSensorDataWrapper(
        private val mDataSet: ArrayList<ISensorData>,
        val programId: String,
        val sessionIndex: Long
) {

    /**
     * Builds a new list on every call by scanning the whole stored list, so results keep the
     * stored order; for example, stored [location, gyro, location] gives the two location entries
     * for LOCATION.
     */
    fun getDataSet(robotSensorDataType: RobotSensorDataType): ArrayList<ISensorData> {
        val filteredSet = ArrayList<ISensorData>()
        when(robotSensorDataType) {
            // DISTANCE and LOCATION both select LocationSensor samples, so they return the same
            // entries.
            RobotSensorDataType.DISTANCE, RobotSensorDataType.LOCATION ->
                mDataSet.filterTo(filteredSet) { data -> data is LocationSensor }
            RobotSensorDataType.ACCELEROMETER ->
                mDataSet.filterTo(filteredSet) { data -> data is AccelerationSensor }
            RobotSensorDataType.GYRO ->
                mDataSet.filterTo(filteredSet) { data -> data is GyroscopeSensor }
            RobotSensorDataType.VELOCITY ->
                mDataSet.filterTo(filteredSet) { data -> data is VelocitySensor }
            RobotSensorDataType.ORIENTATION ->
                mDataSet.filterTo(filteredSet) { data -> data is AttitudeSensor }
            RobotSensorDataType.COLOR ->
                mDataSet.filterTo(filteredSet) { data -> data is ColorSensor }
            RobotSensorDataType.AMBIENT ->
                mDataSet.filterTo(filteredSet) { data -> data is AmbientLightSensor }
            else -> {}
        }

        // Any type without a branch above falls through to the else case and gets an empty list
        // rather than an error.
        return filteredSet
    }

    /**
     * Null when the stored list is empty; like lastDataSet, it is read again from the list on
     * every access.
     */
    val firstDataSet: ISensorData?
        get() = mDataSet.firstOrNull()

    val lastDataSet: ISensorData?
        get() = mDataSet.lastOrNull()
}
