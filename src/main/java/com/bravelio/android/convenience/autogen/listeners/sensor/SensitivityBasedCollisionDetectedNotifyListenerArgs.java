package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * Keeps the uptime stamp given at construction. It is never modified afterward.
 */
public class SensitivityBasedCollisionDetectedNotifyListenerArgs implements HasSensitivityBasedCollisionDetectedNotifyListenerArgs {
    public SensitivityBasedCollisionDetectedNotifyListenerArgs(long time) {
        _time = time;
    }

    private long _time;
    /**
     * </p>
     * Get the bravelio uptime value at which the collision was detected.
     * </p>
     */
    public long getTime() {
        return _time;
    }
}
