/*
 * Declares color detection notification control for a byte targetId, with add and remove methods
 * for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;

public interface HasEnableColorDetectionNotifyWithTargetsCommand {
    public void addEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener);
    
    /**
     * debounce is an int while confidence is a short, so confidence values above 32767 need a
     * cast.
     */
    public void enableColorDetectionNotify(boolean enable, int debounce, short confidence, byte targetId);
    
    public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener);
}
