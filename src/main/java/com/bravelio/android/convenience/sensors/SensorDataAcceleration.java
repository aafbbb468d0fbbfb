/*
 * Acceleration reading whose X, Y and Z come from SensorData3Axis.
 */
package com.bravelio.android.convenience.sensors;

public class SensorDataAcceleration extends SensorData3Axis {
    public SensorDataAcceleration(float[] data) throws Exception {
        super(data);
    }
}
