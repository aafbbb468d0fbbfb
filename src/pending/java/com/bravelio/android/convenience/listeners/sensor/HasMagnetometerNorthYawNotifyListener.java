/*
 * Receives a magnetometer north-yaw notification as a response status plus args exposing the yaw
 * direction.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasMagnetometerNorthYawNotifyListener {
    // Capabilities
    void magnetometerNorthYawNotify(HasResponseStatus responseStatus, HasMagnetometerNorthYawNotifyListenerArgs args);

}
