/*
 * Callback for the event log status reply, which receives the response status plus an args object
 * with capacity, bytes used and event count.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetEventLogStatusResponseListener {

    public void getEventLogStatusResponse(HasResponseStatus responseStatus, HasGetEventLogStatusResponseListenerArgs getEventLogStatusResponseListenerArgs);

}
