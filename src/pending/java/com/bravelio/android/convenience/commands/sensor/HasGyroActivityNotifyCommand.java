/*
 * Declares adding and removing gyro activity listeners; GyroActivityNotifyCommand implements it
 * and ignores duplicate additions.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGyroActivityNotifyListener;

public interface HasGyroActivityNotifyCommand
{
    public void addGyroActivityNotifyListener(HasGyroActivityNotifyListener listener);

    public void removeGyroActivityNotifyListener(HasGyroActivityNotifyListener listener);
}
