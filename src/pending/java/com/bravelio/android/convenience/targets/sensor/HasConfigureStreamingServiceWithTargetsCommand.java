/*
 * Declares streaming configuration for a byte targetId, with add and remove methods for its
 * response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasConfigureStreamingServiceResponseListener;

public interface HasConfigureStreamingServiceWithTargetsCommand {
    public void addConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener);
    
    /**
     * The signature fixes no length for packetFrameCount and cannot rule out null; any such check
     * is left to implementations.
     */
    public void configureStreamingService(short divisor, short[] packetFrameCount, byte targetId);
    
    public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener);
}
