package com.bravelio.android.convenience.sensors;

import java.util.Map;

/**
 * Values arrive as the SensorData base type and must be cast to read readings.
 */
public interface SensorDataListener {

    /**
     * A callback handler for when sensor data is received
     *
     * @param sensorData A collection of sensor data that was received
     */
    void sensorDataReceived(Map<String, SensorData> sensorData);
}
