package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Causes the Bravelio to start evading an IR Follow
 *
 *
 */
public interface HasStartRobotToRobotInfraredEvadingResponseListener {
    /**
     * This reply only acknowledges that evading started and carries no payload.
     */
    public void startRobotToRobotInfraredEvadingResponse(HasResponseStatus status);
}
