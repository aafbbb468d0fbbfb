/*
 * Single time value read from a one-element array that the base constructor checks.
 */
package com.bravelio.android.convenience.sensors;

public class SensorDataCoreTime extends SensorData {

    private float _time;

    public SensorDataCoreTime(float[] data) throws Exception {
        super(data, 1);
        _time = data[0];
    }

    public float getTime() {
        return _time;
    }

}
