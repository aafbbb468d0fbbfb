/*
 * Callback for the listen-for-infrared-message response; the single method receives only a
 * response status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasListenForRobotToRobotInfraredMessageResponseListener {
    public void listenForRobotToRobotInfraredMessageResponse(HasResponseStatus status);
}
