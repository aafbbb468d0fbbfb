/*
 * Holds one yaw direction, set by the constructor and returned unchanged by getYawDirection.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class MagnetometerNorthYawNotifyListenerArgs implements HasMagnetometerNorthYawNotifyListenerArgs {
    // Attributes
    public int _yawDirection;

    // Constructors
    public MagnetometerNorthYawNotifyListenerArgs(int yawDirection) {

        // The field is public, so any holder of this object can overwrite the value that the
        // getter later reports.
        _yawDirection = yawDirection;
    }

    @Override
    public int getYawDirection() {
        return _yawDirection;
    }
}
