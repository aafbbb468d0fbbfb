/*
 * Response callback for stopping robot-to-robot infrared broadcasting; its single parameter is the
 * response status.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStopRobotToRobotInfraredBroadcastingResponseListener {
    // Capabilities
    void stopRobotToRobotInfraredBroadcastingResponse(HasResponseStatus responseStatus);

}
