/*
 * Declares sensor control keyed by sensor name strings: names are enabled or disabled in lists,
 * and both the enabled set and the supported set can be queried. Count and interval are set
 * separately, and data goes to added listeners.
 */
package com.bravelio.android.convenience.controls;

import com.bravelio.android.convenience.sensors.SensorDataListener;

import java.util.List;
import java.util.Set;

@SuppressWarnings("UnusedDeclaration")
public interface HasSensorControl {
    void addSensorDataListener(SensorDataListener sensorDataListener);

    void disable(List<String> sensorNames);

    void disableAll();

    void enable(List<String> sensorNames);

    Set<String> getEnabledSensors();

    Set<String> getSupportedSensors();

    void removeSensorDataListener(SensorDataListener sensorDataListener);

    void setCount(short count);

    void setInterval(int interval);
}
