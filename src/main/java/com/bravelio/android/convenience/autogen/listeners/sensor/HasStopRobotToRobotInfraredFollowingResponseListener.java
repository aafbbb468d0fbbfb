package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Causes the Bravelio to stop following an IR Broadcast
 *
 *
 */
public interface HasStopRobotToRobotInfraredFollowingResponseListener {
    /**
     * This reply only acknowledges that following stopped and carries no payload.
     */
    public void stopRobotToRobotInfraredFollowingResponse(HasResponseStatus status);
}
