/*
 * Holds one infrared code from a received robot-to-robot message, set once by the constructor and
 * returned by getInfraredCode.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class RobotToRobotInfraredMessageReceivedNotifyListenerArgs implements HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs {
    // Attributes
    public short _infraredCode;

    // Constructors
    public RobotToRobotInfraredMessageReceivedNotifyListenerArgs(short infraredCode) {

        // As a Java short, the code ranges from -32768 to 32767; a reader who wants it as unsigned
        // must mask it with 0xFFFF.
        _infraredCode = infraredCode;
    }

    @Override
    public short getInfraredCode() {
        return _infraredCode;
    }
}
