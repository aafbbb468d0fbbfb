/*
 * Callback for the model number reply, which receives the response status plus an args object
 * holding the model as a short.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetModelNumberResponseListener {

    public void getModelNumberResponse(HasResponseStatus responseStatus, HasGetModelNumberResponseListenerArgs getModelNumberResponseListenerArgs);

}
