/*
 * Reading with X, Y and Z taken from array indexes 0, 1 and 2 after the base class checks that
 * there are exactly three values. toString rounds each value to two decimals with US grouping, so
 * 1234.567 prints as 1,234.57.
 */
package com.bravelio.android.convenience.sensors;

import java.util.Locale;

public abstract class SensorData3Axis extends SensorData {
    private float _x;
    private float _y;
    private float _z;

    public SensorData3Axis(float[] data) throws Exception {
        super(data, 3);
        _x = data[0];
        _y = data[1];
        _z = data[2];
    }

    public float getX() {
        return _x;
    }

    public float getY() {
        return _y;
    }

    public float getZ() {
        return _z;
    }

    @Override
    public String toString() {
        return "X: " + String.format(Locale.US, "%,.2f", getX()) + " | Y: " + String.format(Locale.US, "%,.2f", getY()) + " | Z: " + String.format(Locale.US, "%,.2f", getZ());
    }
}
