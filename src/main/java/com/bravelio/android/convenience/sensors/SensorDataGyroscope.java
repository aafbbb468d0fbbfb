/*
 * Gyroscope reading whose X, Y and Z come from SensorData3Axis.
 */
package com.bravelio.android.convenience.sensors;

public class SensorDataGyroscope extends SensorData3Axis {
    public SensorDataGyroscope(float[] data) throws Exception {
        super(data);
    }
}
