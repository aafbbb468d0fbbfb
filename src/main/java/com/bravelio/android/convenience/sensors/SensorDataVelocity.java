/*
 * Two-value velocity, with X from index 0 and Y from index 1, and the base class rejects arrays of
 * any other length. toString uses the same format as SensorDataLocator, for example X: 0.25 | Y:
 * -1.00.
 */
package com.bravelio.android.convenience.sensors;

import java.util.Locale;

public class SensorDataVelocity extends SensorData {
    private float _x;
    private float _y;

    public SensorDataVelocity(float[] data) throws Exception {
        super(data, 2);
        _x = data[0];
        _y = data[1];
    }

    public float getX() {
        return _x;
    }

    public float getY() {
        return _y;
    }

    @Override
    public String toString() {
        return "X: " + String.format(Locale.US, "%,.2f", getX()) + " | Y: " + String.format(Locale.US, "%,.2f", getY());
    }
}
