/*
 * Left and right back-EMF values, taken from indexes 0 and 1 of a two-element array. toString uses
 * plain float text, so 1.5 and 2 print as (Left: 1.5, Right: 2.0).
 */
package com.bravelio.android.convenience.sensors;

public class SensorDataBackEMF extends SensorData {
    private float _left;
    private float _right;

    public SensorDataBackEMF(float[] data) throws Exception {
        super(data, 2);
        _left = data[0];
        _right = data[1];
    }

    public float getLeft() {
        return _left;
    }

    public float getRight() {
        return _right;
    }

    @Override
    public String toString() {
        return "(Left: " + _left + ", Right: " + _right + ")";
    }

}
