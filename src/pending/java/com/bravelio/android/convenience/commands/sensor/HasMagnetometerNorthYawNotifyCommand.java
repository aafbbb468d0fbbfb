/*
 * Declares only adding and removing listeners for magnetometer north yaw notifications; this
 * interface sends no command of its own.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerNorthYawNotifyListener;

public interface HasMagnetometerNorthYawNotifyCommand
{
    public void addMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener);

    public void removeMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener);
}
