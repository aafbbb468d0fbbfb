package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setAllLedsWith64BitMask()
 *
 */
public interface HasSetAllLedsWith64BitMaskResponseListener
{
    /**
     * Notification that setAllLedsWith64BitMaskResponse has triggered
     * Response for setAllLedsWith64BitMaskResponse
     * 
     * @param ackResponse
     */
    public void setAllLedsWith64BitMaskResponse(HasResponseStatus ackResponse);
}
