package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * The received code is a short and is passed through unchanged.
 */
public interface HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs {
    /**
     * </p>
     * Get the infrared code parameter.
     * </p>
     */
    short getInfraredCode();
}
