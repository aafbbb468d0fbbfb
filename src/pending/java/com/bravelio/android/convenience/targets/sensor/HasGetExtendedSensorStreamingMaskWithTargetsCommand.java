/*
 * Declares getExtendedSensorStreamingMask for a byte targetId, with add and remove methods for
 * HasGetExtendedSensorStreamingMaskResponseListener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;

public interface HasGetExtendedSensorStreamingMaskWithTargetsCommand {
    public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener);
    
    /**
     * Returns void, so no mask value is handed back by this call.
     */
    public void getExtendedSensorStreamingMask(byte targetId);
    
    public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener);
}
