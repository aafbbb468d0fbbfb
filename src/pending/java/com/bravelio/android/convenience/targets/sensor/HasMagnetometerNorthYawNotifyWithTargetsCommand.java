/*
 * Declares only an add and remove pair for HasMagnetometerNorthYawNotifyListener; no targetId
 * appears, so listeners are not bound to a target here.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerNorthYawNotifyListener;

public interface HasMagnetometerNorthYawNotifyWithTargetsCommand {
    public void addMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener);
    
    public void removeMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener);
}
