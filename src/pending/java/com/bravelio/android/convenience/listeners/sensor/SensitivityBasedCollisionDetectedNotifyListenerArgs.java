package com.bravelio.android.convenience.listeners.sensor;

/**
 * Packet Implementation class for sensitivity based Collision detected callbacks.
 */
public class SensitivityBasedCollisionDetectedNotifyListenerArgs implements HasSensitivityBasedCollisionDetectedNotifyListenerArgs {

    // Attributes
    public long _time;

    // Constructors
    public SensitivityBasedCollisionDetectedNotifyListenerArgs(long time) {
        // Stored as given with no unit conversion; the getter returns the public field's current
        // value.
        _time = time;
    }

    @Override
    public long getTime() {
        return _time;    
    }
}
