package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;

/**
 * Works together with configureSensitivityBasedCollisionDetection; neither produces events without
 * the other.
 */
public interface HasEnableSensitivityBasedCollisionDetectionNotifyCommand
{
    /**
     * Be sure to call this command if you wish to receive enhanced SensitivityBasedCollision Notify events.
     * @param enable
     */
    public void enableSensitivityBasedCollisionDetectionNotify(boolean enable);

    /**
     * Receives only the reply to this enable call.
     */
    public void addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener);
    public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener);
}
