/*
 * Reduces a sensor reading to three component floats (A, B, C) and a magnitude by testing its
 * concrete type in a fixed order. Any reading of an unmatched type yields 0f. Location readings
 * switch between position and running distance according to the requested data type. The localized
 * variants widen each float to Double and pass it, together with the same data type, to
 * RobotSensorData.getLocalizedFormat, so the formatting follows the requested type rather than the
 * reading's class.
 */
package com.bravelio.sprk.robot.sensor

import android.content.Context

import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor

object RobotSensorValue {

    /**
     * Slot A is x for location, velocity, acceleration and gyroscope readings, pitch for attitude,
     * the ambient light level, or the red channel for color. Only the location branch reads
     * sensorType. For example, a LocationSensor with DISTANCE gives totalDistance, and any other
     * type gives x.
     */
    fun getDataValueA(data: ISensorData, sensorType: RobotSensorDataType): Float {
        return if (data is LocationSensor) {
            when (sensorType) {
                RobotSensorDataType.DISTANCE -> data.totalDistance
                else -> data.x
            }
        } else if (data is AmbientLightSensor) {
            data.ambientLight.toFloat()
        } else if (data is VelocitySensor) {
            data.x
        } else if (data is AttitudeSensor) {
            data.pitch
        } else if (data is AccelerationSensor) {
            data.x
        } else if (data is GyroscopeSensor) {
            data.x.toFloat()
        } else if (data is ColorSensor) {
            data.red.toFloat()
        } else {
            0f
        }
    }

    /**
     * Slot B mirrors slot A with y, roll or green. Ambient light has no branch here, so it falls
     * through to 0f.
     */
    fun getDataValueB(data: ISensorData, sensorType: RobotSensorDataType): Float {
        return if (data is LocationSensor) {
            when (sensorType) {
                RobotSensorDataType.DISTANCE -> data.totalDistanceY
                else -> data.y
            }
        } else if (data is VelocitySensor) {
            data.y
        } else if (data is AttitudeSensor) {
            data.roll
        } else if (data is AccelerationSensor) {
            data.y
        } else if (data is GyroscopeSensor) {
            data.y.toFloat()
        } else if (data is ColorSensor) {
            data.green.toFloat()
        } else {
            0f
        }
    }

    /**
     * No data type is taken because no branch would depend on it. Location, velocity and ambient
     * light readings all give 0f.
     */
    fun getDataValueC(data: ISensorData): Float {
        return if (data is AttitudeSensor) {
            data.yaw
        } else if (data is AccelerationSensor) {
            data.z
        } else if (data is GyroscopeSensor) {
            data.z.toFloat()
        } else if (data is ColorSensor) {
            data.blue.toFloat()
        } else {
            0f
        }
    }


    /**
     * A location reading has a magnitude only for DISTANCE, where it equals slot A's
     * totalDistance. Attitude, color and ambient light readings give 0f.
     */
    fun getDataValueMagnitude(data: ISensorData, sensorType: RobotSensorDataType): Float {
        return if (data is LocationSensor) {
            when (sensorType) {
                RobotSensorDataType.DISTANCE -> data.totalDistance
                else -> 0f
            }
        } else if (data is VelocitySensor) {
            data.magnitude
        } else if (data is AccelerationSensor) {
            data.magnitude
        } else if (data is GyroscopeSensor) {
            data.magnitude.toFloat()
        } else {
            0f
        }
    }


    fun getLocalizedDataValueA(data: ISensorData, type: RobotSensorDataType, c: Context): String = RobotSensorData.getLocalizedFormat(getDataValueA(data, type).toDouble(), type, c)

    fun getLocalizedDataValueB(data: ISensorData, type: RobotSensorDataType, c: Context): String = RobotSensorData.getLocalizedFormat(getDataValueB(data, type).toDouble(), type, c)

    /**
     * Here type only steers formatting, because getDataValueC ignores it.
     */
    fun getLocalizedDataValueC(data: ISensorData, type: RobotSensorDataType, c: Context): String = RobotSensorData.getLocalizedFormat(getDataValueC(data).toDouble(), type, c)

    fun getLocalizedDataValueMagnitude(data: ISensorData, type: RobotSensorDataType, c: Context): String = RobotSensorData.getLocalizedFormat(getDataValueMagnitude(data, type).toDouble(), type, c)
}
