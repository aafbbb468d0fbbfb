/*
 * Declares getRgbcSensorValues for a byte targetId, with add and remove methods for its response
 * listener; the call returns void.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetRgbcSensorValuesResponseListener;

public interface HasGetRgbcSensorValuesWithTargetsCommand {
    public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener);
    
    public void getRgbcSensorValues(byte targetId);
    
    public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener);
}
