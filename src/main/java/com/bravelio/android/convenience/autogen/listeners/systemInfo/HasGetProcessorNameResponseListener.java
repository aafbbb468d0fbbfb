/*
 * Callback for the processor name reply, which receives the response status plus an args object
 * whose getName returns the name string.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetProcessorNameResponseListener {

    public void getProcessorNameResponse(HasResponseStatus responseStatus, HasGetProcessorNameResponseListenerArgs getProcessorNameResponseListenerArgs);

}
