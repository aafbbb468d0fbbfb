/*
 * Callback for the event log data reply, which receives the response status plus an args object
 * exposing the log data array.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetEventLogDataResponseListener {

    public void getEventLogDataResponse(HasResponseStatus responseStatus, HasGetEventLogDataResponseListenerArgs getEventLogDataResponseListenerArgs);

}
