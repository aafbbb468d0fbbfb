/*
 * Single acceleration value; the base constructor requires a one-element array before data[0] is
 * read.
 */
package com.bravelio.android.convenience.sensors;

public class SensorDataAccelOne extends SensorData {

    private float _accel_one;

    public SensorDataAccelOne(float[] data) throws Exception {
        super(data, 1);
        _accel_one = data[0];
    }

    public float getAccelOne() {
        return _accel_one;
    }
}
