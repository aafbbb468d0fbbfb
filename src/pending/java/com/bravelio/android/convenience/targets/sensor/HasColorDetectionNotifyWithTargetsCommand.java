/*
 * Offers add and remove for HasColorDetectionNotifyListener only; neither method takes a targetId,
 * so listeners are not scoped to a target here.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasColorDetectionNotifyListener;

public interface HasColorDetectionNotifyWithTargetsCommand {
    public void addColorDetectionNotifyListener(HasColorDetectionNotifyListener listener);
    
    public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener listener);
}
