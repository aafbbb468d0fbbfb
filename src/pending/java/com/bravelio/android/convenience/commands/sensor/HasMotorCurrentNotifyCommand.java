/*
 * Declares only adding and removing listeners for motor current notifications; enabling them
 * belongs to a separate interface.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasMotorCurrentNotifyListener;

public interface HasMotorCurrentNotifyCommand
{
    public void addMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener);

    public void removeMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener);
}
