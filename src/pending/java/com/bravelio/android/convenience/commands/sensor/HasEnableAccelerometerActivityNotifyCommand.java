package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableAccelerometerActivityNotifyResponseListener;

/**
 * Only switches the notifications. The activity events arrive through
 * HasAccelerometerActivityNotifyCommand listeners; listeners added here get just the reply to this
 * call.
 */
public interface HasEnableAccelerometerActivityNotifyCommand
{
    /**
     * Request that a message be sent repeatedly containing the current accelerator
     * state and when movement cases to indicate activity has shut off.
     *
     * @param enable
     *            enable or disable the notifications.
     */
    void enableAccelerometerActivityNotify(boolean enable);

    /**
     * Receives the reply to enableAccelerometerActivityNotify, not the activity events.
     */
    void addEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener);

    void removeEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener);
}
