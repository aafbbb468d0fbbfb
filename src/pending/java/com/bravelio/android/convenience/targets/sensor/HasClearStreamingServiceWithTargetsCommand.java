/*
 * Declares a clearStreamingService command taking a byte targetId, plus add and remove methods for
 * its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasClearStreamingServiceResponseListener;

public interface HasClearStreamingServiceWithTargetsCommand {
    public void addClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener);
    
    /**
     * targetId is a signed Java byte, so an id such as 200 must be passed as (byte) 200, which
     * holds -56.
     */
    public void clearStreamingService(byte targetId);
    
    public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener);
}
