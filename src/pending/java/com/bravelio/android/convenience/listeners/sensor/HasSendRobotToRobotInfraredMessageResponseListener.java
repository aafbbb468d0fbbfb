/*
 * Response callback for sending a robot-to-robot infrared message; only the response status is
 * delivered.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSendRobotToRobotInfraredMessageResponseListener {
    // Capabilities
    void sendRobotToRobotInfraredMessageResponse(HasResponseStatus responseStatus);

}
