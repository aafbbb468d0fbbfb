/*
 * Orientation reading built from a three-element array, read as pitch, roll and yaw in that order.
 * toString gives each value to two decimals, for example Pitch: 10.00 | Roll: -2.50 | Yaw: 90.00.
 */
package com.bravelio.android.convenience.sensors;

import java.util.Locale;

public class SensorDataAttitude extends SensorData {
    private float _pitch;
    private float _roll;
    private float _yaw;

    public SensorDataAttitude(float[] data) throws Exception {
        super(data, 3);
        _pitch = data[0];
        _roll = data[1];
        _yaw = data[2];
    }

    public float getPitch() {
        return _pitch;
    }

    public float getRoll() {
        return _roll;
    }

    public float getYaw() {
        return _yaw;
    }

    @Override
    public String toString() {
        return "Pitch: " + String.format(Locale.US, "%,.2f", getPitch()) + " | Roll: " + String.format(Locale.US, "%,.2f", getRoll()) + " | Yaw: " + String.format(Locale.US, "%,.2f", getYaw());
    }
}
