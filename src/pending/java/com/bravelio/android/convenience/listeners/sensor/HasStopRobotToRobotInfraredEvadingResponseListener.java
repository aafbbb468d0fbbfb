/*
 * Response callback for stopping robot-to-robot infrared evading, delivering only the response
 * status.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasStopRobotToRobotInfraredEvadingResponseListener {
    // Capabilities
    void stopRobotToRobotInfraredEvadingResponse(HasResponseStatus responseStatus);

}
