/*
 * Single angle value; the base constructor throws unless exactly one value is given.
 */
package com.bravelio.android.convenience.sensors;

public class SensorDataAngle extends SensorData {

    private float _angle;

    public SensorDataAngle(float[] data) throws Exception {
        super(data, 1);
        _angle = data[0];
    }

    public float getAngle() {
        return _angle;
    }
}
