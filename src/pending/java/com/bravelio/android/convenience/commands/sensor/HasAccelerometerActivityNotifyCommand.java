/*
 * Declares only adding and removing listeners for accelerometer activity notifications; it has no
 * method that sends a command.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasAccelerometerActivityNotifyListener;

public interface HasAccelerometerActivityNotifyCommand
{
    void addAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener);
    void removeAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener);
}
