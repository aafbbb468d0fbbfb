/*
 * Declares adding and removing gyro max listeners; GyroMaxNotifyCommand implements it and skips
 * duplicate additions.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGyroMaxNotifyListener;

public interface HasGyroMaxNotifyCommand
{
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener);
}
