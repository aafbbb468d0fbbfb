/*
 * Lists the rows of the sensor data screen and links each chart row to the sensor type whose
 * samples it plots.
 */
package com.bravelio.sprk.robot.sensor

object SensorDataRowTypes {
    enum class SensorRowType {
        SESSION_PICKER,
        HEADER,
        LOCATION,
        DISTANCE,
        VELOCITY,
        ACCELERATION,
        ORIENTATION,
        GYRO,
        TEMPERATURE,
        COLOR,
        AMBIENT,
        FOOTER;

        /**
         * Rows with no samples of their own map to null, and so does TEMPERATURE; ACCELERATION
         * maps to ACCELEROMETER.
         */
        val sensorDataType: RobotSensorDataType?
            get() = when(this) {
                LOCATION -> RobotSensorDataType.LOCATION
                DISTANCE -> RobotSensorDataType.DISTANCE
                VELOCITY -> RobotSensorDataType.VELOCITY
                ACCELERATION -> RobotSensorDataType.ACCELEROMETER
                ORIENTATION -> RobotSensorDataType.ORIENTATION
                GYRO -> RobotSensorDataType.GYRO
                COLOR -> RobotSensorDataType.COLOR
                AMBIENT -> RobotSensorDataType.AMBIENT
                else -> null
            }
    }

    /**
     * Builds a new eleven-entry array on each read, with picker and header first, eight chart rows
     * and the footer last; TEMPERATURE has no row.
     */
    val rowTypes: Array<SensorRowType>
        get() = arrayOf(SensorRowType.SESSION_PICKER, SensorRowType.HEADER, SensorRowType.LOCATION,
                SensorRowType.ORIENTATION, SensorRowType.GYRO, SensorRowType.ACCELERATION, SensorRowType.VELOCITY,
                SensorRowType.DISTANCE, SensorRowType.COLOR, SensorRowType.AMBIENT, SensorRowType.FOOTER)
}
