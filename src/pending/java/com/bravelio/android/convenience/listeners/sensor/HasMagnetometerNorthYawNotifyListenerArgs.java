/*
 * Exposes the single value of a north-yaw notification, an integer yaw direction.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasMagnetometerNorthYawNotifyListenerArgs {
    // Capabilities
    int getYawDirection();

}
