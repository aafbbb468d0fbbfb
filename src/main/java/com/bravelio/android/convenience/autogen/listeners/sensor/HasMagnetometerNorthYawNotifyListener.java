package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Async service to receive the yaw direction relative to North.
 *
 *
 */
public interface HasMagnetometerNorthYawNotifyListener {
    /**
     * Delivers the notification status with the yaw direction in the args object.
     */
    public void magnetometerNorthYawNotify(HasResponseStatus status, HasMagnetometerNorthYawNotifyListenerArgs args);
}
