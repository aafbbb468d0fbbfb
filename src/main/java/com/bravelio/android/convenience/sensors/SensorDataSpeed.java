/*
 * Single speed value read from a one-element array. toString shows two decimals with US grouping,
 * so 1500 prints as Speed: 1,500.00.
 */
package com.bravelio.android.convenience.sensors;

import java.util.Locale;

public class SensorDataSpeed extends SensorData {

    private float _speed;

    public SensorDataSpeed(float[] data) throws Exception {
        super(data, 1);
        _speed = data[0];
    }

    public float getSpeed() {
        return _speed;
    }

    @Override
    public String toString() {
        return "Speed: " + String.format(Locale.US, "%,.2f", getSpeed());
    }
}
