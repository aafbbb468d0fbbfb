/*
 * Response callback for starting robot-to-robot infrared broadcasting; its single parameter is the
 * response status.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStartRobotToRobotInfraredBroadcastingResponseListener {
    // Capabilities
    void startRobotToRobotInfraredBroadcastingResponse(HasResponseStatus responseStatus);

}
