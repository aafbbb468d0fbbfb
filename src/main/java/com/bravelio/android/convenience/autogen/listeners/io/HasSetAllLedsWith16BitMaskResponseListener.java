package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setAllLedsWith16BitMask()
 *
 */
public interface HasSetAllLedsWith16BitMaskResponseListener
{
    /**
     * Notification that setAllLedsWith16BitMaskResponse has triggered
     * Response for setAllLedsWith16BitMaskResponse
     * 
     * @param ackResponse
     */
    public void setAllLedsWith16BitMaskResponse(HasResponseStatus ackResponse);
}
