package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to setAllLedsWith32BitMask()
 *
 */
public interface HasSetAllLedsWith32BitMaskResponseListener
{
    /**
     * Notification that setAllLedsWith32BitMaskResponse has triggered
     * Response for setAllLedsWith32BitMaskResponse
     * 
     * @param ackResponse
     */
    public void setAllLedsWith32BitMaskResponse(HasResponseStatus ackResponse);
}
