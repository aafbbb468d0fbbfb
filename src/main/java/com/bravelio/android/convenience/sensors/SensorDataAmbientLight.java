/*
 * Single ambient light value read from a one-element array. toString shows two decimals, so 3.5
 * prints as AmbientLight: 3.50.
 */
package com.bravelio.android.convenience.sensors;

import java.util.Locale;

public class SensorDataAmbientLight extends SensorData {

    private float _ambient_light;

    public SensorDataAmbientLight(float[] data) throws Exception {
        super(data, 1);
        _ambient_light = data[0];
    }

    public float getAmbientLight() {
        return _ambient_light;
    }

    @Override
    public String toString() {
        return "AmbientLight: " + String.format(Locale.US, "%,.2f", getAmbientLight());
    }
}
