package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * The yaw direction is a plain int, and this type does no range check.
 */
public interface HasMagnetometerNorthYawNotifyListenerArgs {
    /**
     * </p>
     * Get the yaw direction parameter.
     * </p>
     */
    int getYawDirection();
}
