package com.bravelio.android.convenience.listeners.sensor;

/**
 * Interface for args for the callback for sensitivity based Collision Detected.
 */
public interface HasSensitivityBasedCollisionDetectedNotifyListenerArgs {
    // Capabilities
    long getTime();

}
