/*
 * Receives a robot-to-robot infrared message notification: a response status plus args whose only
 * content is the received infrared code.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasRobotToRobotInfraredMessageReceivedNotifyListener {
    // Capabilities
    void robotToRobotInfraredMessageReceivedNotify(HasResponseStatus responseStatus, HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs args);

}
