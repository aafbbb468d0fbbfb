package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Causes the Bravelio to start sending the IR Broadcast
 *
 *
 */
public interface HasStartRobotToRobotInfraredBroadcastingResponseListener {
    /**
     * This reply only acknowledges that broadcasting started and carries no payload.
     */
    public void startRobotToRobotInfraredBroadcastingResponse(HasResponseStatus status);
}
