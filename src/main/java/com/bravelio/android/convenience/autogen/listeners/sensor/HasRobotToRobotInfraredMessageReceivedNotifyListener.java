package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *         Async Notify the code from an infrared broadcast which has been received by the Bravelio
 *
 */
public interface HasRobotToRobotInfraredMessageReceivedNotifyListener {
    /**
     * Delivers the notification status with the received infrared code in the args object.
     */
    public void robotToRobotInfraredMessageReceivedNotify(HasResponseStatus status, HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs args);
}
