package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Async service to receive the left and right motor current values.
 *
 *
 */
public interface HasMotorCurrentNotifyListener {
    /**
     * Delivers the notification status with both motor currents in the args object.
     */
    public void motorCurrentNotify(HasResponseStatus status, HasMotorCurrentNotifyListenerArgs args);
}
