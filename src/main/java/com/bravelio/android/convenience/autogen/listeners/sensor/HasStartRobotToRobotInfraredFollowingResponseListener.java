package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Causes the Bravelio to start following an IR Broadcast
 *
 *
 */
public interface HasStartRobotToRobotInfraredFollowingResponseListener {
    /**
     * This reply only acknowledges that following started and carries no payload.
     */
    public void startRobotToRobotInfraredFollowingResponse(HasResponseStatus status);
}
