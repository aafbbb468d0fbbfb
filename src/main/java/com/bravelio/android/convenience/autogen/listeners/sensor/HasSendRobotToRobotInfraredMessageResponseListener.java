/*
 * Callback for robot-to-robot infrared send response; the one method takes only a status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSendRobotToRobotInfraredMessageResponseListener {
    public void sendRobotToRobotInfraredMessageResponse(HasResponseStatus status);
}
