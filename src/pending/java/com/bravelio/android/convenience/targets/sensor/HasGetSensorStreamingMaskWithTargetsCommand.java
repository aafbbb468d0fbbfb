/*
 * Declares getSensorStreamingMask for a byte targetId, with add and remove for its response
 * listener; the extended variant is declared separately in
 * HasGetExtendedSensorStreamingMaskWithTargetsCommand.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetSensorStreamingMaskResponseListener;

public interface HasGetSensorStreamingMaskWithTargetsCommand {
    public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener);
    
    public void getSensorStreamingMask(byte targetId);
    
    public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener);
}
