/*
 * Exposes the infrared code of a received robot-to-robot message, held as a short.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs {
    // Capabilities
    short getInfraredCode();

}
