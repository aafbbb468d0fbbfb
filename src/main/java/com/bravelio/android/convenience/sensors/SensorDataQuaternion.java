/*
 * Four-component quaternion read in order Q0 to Q3 from an array that must hold exactly four
 * values. toString rounds each component to two decimals, so the values 1, 0, 0, 0 print as Q0:
 * 1.00 | Q1: 0.00 | Q2: 0.00 | Q3: 0.00, and a component below 0.005 in size also shows as 0.00.
 */
package com.bravelio.android.convenience.sensors;

import java.util.Locale;

public class SensorDataQuaternion extends SensorData {
    private float _q0;
    private float _q1;
    private float _q2;
    private float _q3;

    public SensorDataQuaternion(float[] data) throws Exception {
        super(data, 4);
        _q0 = data[0];
        _q1 = data[1];
        _q2 = data[2];
        _q3 = data[3];
    }

    public float getQ0() {
        return _q0;
    }

    public float getQ1() {
        return _q1;
    }

    public float getQ2() {
        return _q2;
    }

    public float getQ3() {
        return _q3;
    }

    @Override
    public String toString() {
        return "Q0: " + String.format(Locale.US, "%,.2f", getQ0()) + " | Q1: " + String.format(Locale.US, "%,.2f", getQ1()) + " | Q2: " + String.format(Locale.US, "%,.2f", getQ2()) + " | Q3: " + String.format(Locale.US, "%,.2f", getQ3());
    }

}
