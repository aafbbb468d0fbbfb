/*
 * Declares getCurrentDetectedColorReading for a byte targetId plus add and remove for its response
 * listener; the call returns void, so a caller gets nothing back directly from it.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetCurrentDetectedColorReadingResponseListener;

public interface HasGetCurrentDetectedColorReadingWithTargetsCommand {
    public void addGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener);
    
    public void getCurrentDetectedColorReading(byte targetId);
    
    public void removeGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener);
}
