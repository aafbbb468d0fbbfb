/*
 * Declares sendInfraredMessage for a byte targetId, with add and remove methods for its response
 * listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSendInfraredMessageResponseListener;

public interface HasSendInfraredMessageWithTargetsCommand {
    public void addSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener);
    
    public void removeSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener);
    
    /**
     * The code and all four directional strengths are signed shorts, so values above 32767 must be
     * cast and arrive negative.
     */
    public void sendInfraredMessage(short infraredCode, short frontStrength, short backStrength, short leftStrength, short rightStrength, byte targetId);
}
