/*
 * Names each kind of sensor data by a short string key and turns keys back into kinds. valueFrom
 * reads a static map that the static block fills from every constant when the class loads. A key
 * with no exact match gives null, not UNKNOWN.
 */
package com.bravelio.android.convenience.enums;

import java.util.HashMap;
import java.util.Map;

public enum SensorDataType
{
    UNKNOWN ("")
    , NONE ("none")
    , ACCELEROMETER ("accel")
    , ACCELEROMETER_MAGNITUDE ("accelMag")
    , ATTITUDE ("att")
    , BACK_EMF ("emf")
    , BASIC_IMU ("basicIMU")
    , GESTURE_ACCELERATION ("gestAccel")
    , GESTURE_GYROSCOPE ("gestGyro")
    , GYROSCOPE ("gyro")
    , IMU_EULER ("imuEuler")
    , LOCATOR ("loc")
    , ORIENTATION_QUATERNIAN ("orientQuat")
    , ROLL_SPEED ("rollSpeed")
    , ROLL_YAW ("rollYaw")
    , VELOCITY ("vel")
    , NORMALIZED_SPEED("normalizedspeed")
    , NORMALIZED_ACCELERATION("normalizedacceleration")
    , NORMALIZED_GYRO("normalizedgyro")
    , R2D2_HEAD_ANGLE("r2d2headangle")
    ;

    private String value;
    private static Map<String, SensorDataType> map = new HashMap<>();

    SensorDataType (String value) {
        this.value = value;
    }

    static {
        // Keys are case-sensitive, so "accelMag" gives ACCELEROMETER_MAGNITUDE while "accelmag"
        // gives null.
        for (SensorDataType s : SensorDataType.values()){
            map.put(s.value, s);
        }
    }

    public static SensorDataType valueFrom(String value) {
        return map.get(value);
    }

    public String getValue() {
        return value;
    }
}
