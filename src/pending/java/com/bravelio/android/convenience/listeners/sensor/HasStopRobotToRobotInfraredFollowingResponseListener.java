/*
 * Response callback for stopping robot-to-robot infrared following; its single parameter is the
 * response status.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStopRobotToRobotInfraredFollowingResponseListener {
    // Capabilities
    void stopRobotToRobotInfraredFollowingResponse(HasResponseStatus responseStatus);

}
