/*
 * Wraps one infrared code as a short; the constructor stores it as given, with no range check, and
 * getInfraredCode returns that same value.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class RobotToRobotInfraredMessageReceivedNotifyListenerArgs implements HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs {
    public RobotToRobotInfraredMessageReceivedNotifyListenerArgs(short infraredCode) {
        _infraredCode = infraredCode;
    }

    private short _infraredCode;
    /**
     * </p>
     * Get the infrared code parameter.
     * </p>
     */
    public short getInfraredCode() {
        return _infraredCode;
    }
}
