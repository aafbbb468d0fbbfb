/*
 * Declares listenForRobotToRobotInfraredMessage for a byte targetId, with add and remove methods
 * for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasListenForRobotToRobotInfraredMessageResponseListener;

public interface HasListenForRobotToRobotInfraredMessageWithTargetsCommand {
    public void addListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener);
    
    /**
     * timeout is a long, wider than the short listeningCode, and the interface states no unit for
     * it.
     */
    public void listenForRobotToRobotInfraredMessage(short listeningCode, long timeout, byte targetId);
    
    public void removeListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener);
}
