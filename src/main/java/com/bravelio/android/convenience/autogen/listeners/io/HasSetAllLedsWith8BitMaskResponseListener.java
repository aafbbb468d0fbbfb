package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setAllLedsWith8BitMask()
 *
 */
public interface HasSetAllLedsWith8BitMaskResponseListener
{
    /**
     * Notification that setAllLedsWith8BitMaskResponse has triggered
     * Response for setAllLedsWith8BitMaskResponse
     * 
     * @param ackResponse
     */
    public void setAllLedsWith8BitMaskResponse(HasResponseStatus ackResponse);
}
