package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;

/**
 * The count arrives through HasGyroMaxNotifyCommand listeners. GyroMaxNotifyCommand decodes it
 * from one payload byte as numExceeded.
 */
public interface HasEnableGyroMaxNotifyCommand
{
    /**
     * Request that a message be sent repeatedly on the number of times the firmware has detected when the filtered gyro has entered into a state where the values have exceeded maximum allowable values.
     * This is to notify the developer that the DriveControl has exceeded the maximum allowable angle and rate of change.
     *
     * @param enable
     */
    public void enableGyroMaxNotify(boolean enable);

    /**
     * Receives only the reply to enableGyroMaxNotify, not the count events.
     */
    public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener);
    public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener);
}
