/*
 * Callback for the clear event log reply, which delivers only a response status and no data.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasClearEventLogResponseListener {

    public void clearEventLogResponse(HasResponseStatus responseStatus);

}
