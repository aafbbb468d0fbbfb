package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Causes the Bravelio to stop evading IR Follow
 *
 *
 */
public interface HasStopRobotToRobotInfraredEvadingResponseListener {
    /**
     * This reply only acknowledges that evading stopped and carries no payload.
     */
    public void stopRobotToRobotInfraredEvadingResponse(HasResponseStatus status);
}
