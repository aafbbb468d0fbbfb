/*
 * Holds one yaw direction value set in the constructor and returned unchanged by the getter; with
 * no setter it stays fixed.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class MagnetometerNorthYawNotifyListenerArgs implements HasMagnetometerNorthYawNotifyListenerArgs {
    public MagnetometerNorthYawNotifyListenerArgs(int yawDirection) {
        _yawDirection = yawDirection;
    }

    private int _yawDirection;
    /**
     * </p>
     * Get the yaw direction parameter.
     * </p>
     */
    public int getYawDirection() {
        return _yawDirection;
    }
}
