/*
 * Base for sensor readings. The constructor throws a plain Exception when the array is null or its
 * length differs from the count the subclass passes.
 */
package com.bravelio.android.convenience.sensors;

public abstract class SensorData {
    private float[] _data;

    public SensorData(float[] data, int expectedLength) throws Exception {
        if (data == null) {
            throw new Exception("No data provided!");
        }
        if (data.length != expectedLength) {
            throw new Exception("Data length doesn't match expected length!");
        }
        _data = data;
    }
}
