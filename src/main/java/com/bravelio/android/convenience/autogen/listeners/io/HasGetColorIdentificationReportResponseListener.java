package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for a class that handles a response to getColorIdentificationReport()
 *
 */
public interface HasGetColorIdentificationReportResponseListener
{
    /**
     * Notification that getColorIdentificationReportResponse has triggered
     * Gets color classification confidence values.
     * 
     * @param ackResponse
     * @param getColorIdentificationReportResponseListenerArgs
     */
    public void getColorIdentificationReportResponse(HasResponseStatus ackResponse, HasGetColorIdentificationReportResponseListenerArgs getColorIdentificationReportResponseListenerArgs);
}
