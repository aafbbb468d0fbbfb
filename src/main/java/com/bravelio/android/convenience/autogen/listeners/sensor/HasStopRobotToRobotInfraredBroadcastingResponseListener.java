package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Causes the Bravelio to stop sending the IR Broadcast
 *
 *
 */
public interface HasStopRobotToRobotInfraredBroadcastingResponseListener {
    /**
     * This reply only acknowledges that broadcasting stopped and carries no payload.
     */
    public void stopRobotToRobotInfraredBroadcastingResponse(HasResponseStatus status);
}
