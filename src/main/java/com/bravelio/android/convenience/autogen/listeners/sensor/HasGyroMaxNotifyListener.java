package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Async Service for sending a message when the gyroscope integral calculation value goes outside a
 *          threshold value.
 *
 *
 */
public interface HasGyroMaxNotifyListener {
    /**
     * Delivers the notification status with the flags in the args object.
     */
    public void gyroMaxNotify(HasResponseStatus status, HasGyroMaxNotifyListenerArgs args);
}
