/*
 * Response callback for starting robot-to-robot infrared following; its single parameter is the
 * response status.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStartRobotToRobotInfraredFollowingResponseListener {
    // Capabilities
    void startRobotToRobotInfraredFollowingResponse(HasResponseStatus responseStatus);

}
