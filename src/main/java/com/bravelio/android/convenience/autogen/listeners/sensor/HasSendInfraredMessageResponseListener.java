/*
 * Callback for the send-infrared-message response; implementers receive only a status object,
 * nothing else.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSendInfraredMessageResponseListener {
    public void sendInfraredMessageResponse(HasResponseStatus status);
}
