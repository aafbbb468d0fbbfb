/*
 * Response callback for starting robot-to-robot infrared evading; its single parameter is the
 * response status.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStartRobotToRobotInfraredEvadingResponseListener {
    // Capabilities
    void startRobotToRobotInfraredEvadingResponse(HasResponseStatus responseStatus);

}
