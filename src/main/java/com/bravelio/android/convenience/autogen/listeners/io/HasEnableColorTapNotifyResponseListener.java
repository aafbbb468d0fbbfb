package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to enableColorTapNotify()
 *
 */
public interface HasEnableColorTapNotifyResponseListener
{
    /**
     * Notification that enableColorTapNotifyResponse has triggered
     * Response for enableColorTapNotifyResponse
     * 
     * @param ackResponse
     */
    public void enableColorTapNotifyResponse(HasResponseStatus ackResponse);
}
