package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableGyroActivityNotifyResponseListener;

/**
 * Activity events arrive through HasGyroActivityNotifyCommand listeners. GyroActivityNotifyCommand
 * does not read their payload.
 */
public interface HasEnableGyroActivityNotifyCommand
{
    /**
     * Request that a message be sent repeatedly containing the current gyro state and when movement cases to indicate activity has shut off.
     *
     * @param enable
     */
    public void enableGyroActivityNotify(boolean enable);

    /**
     * Receives only the reply to enableGyroActivityNotify.
     */
    public void addEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener);
    public void removeEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener);
}
