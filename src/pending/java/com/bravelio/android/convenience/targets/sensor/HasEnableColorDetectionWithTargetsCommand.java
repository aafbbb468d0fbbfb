/*
 * Declares enableColorDetection, taking a boolean flag and a byte targetId, with add and remove
 * for its response listener; no notification listener appears here.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableColorDetectionResponseListener;

public interface HasEnableColorDetectionWithTargetsCommand {
    public void addEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener);
    
    public void enableColorDetection(boolean enable, byte targetId);
    
    public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener);
}
