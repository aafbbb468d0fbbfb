/*
 * Declares sendRobotToRobotInfraredMessage for a byte targetId, with add and remove methods for
 * its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSendRobotToRobotInfraredMessageResponseListener;

public interface HasSendRobotToRobotInfraredMessageWithTargetsCommand {
    public void addSendRobotToRobotInfraredMessageResponseListener(HasSendRobotToRobotInfraredMessageResponseListener listener);
    
    public void removeSendRobotToRobotInfraredMessageResponseListener(HasSendRobotToRobotInfraredMessageResponseListener listener);
    
    /**
     * Its parameters match sendInfraredMessage in HasSendInfraredMessageWithTargetsCommand
     * exactly, so a caller can switch between the two without changing the arguments.
     */
    public void sendRobotToRobotInfraredMessage(short infraredCode, short frontStrength, short backStrength, short leftStrength, short rightStrength, byte targetId);
}
