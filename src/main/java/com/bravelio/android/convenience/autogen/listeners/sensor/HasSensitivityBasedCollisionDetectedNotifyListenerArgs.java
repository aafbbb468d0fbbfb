package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * The time is robot uptime held as a long, not wall-clock time.
 */
public interface HasSensitivityBasedCollisionDetectedNotifyListenerArgs {
    /**
     * </p>
     * Get the bravelio uptime value at which the collision was detected.
     * </p>
     */
    long getTime();
}
