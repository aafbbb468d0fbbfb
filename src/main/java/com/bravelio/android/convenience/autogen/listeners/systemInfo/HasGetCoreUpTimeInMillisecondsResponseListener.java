/*
 * Callback for the core up-time reply, which receives the response status together with an args
 * object whose getUpTime returns the long up-time value.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetCoreUpTimeInMillisecondsResponseListener {

    public void getCoreUpTimeInMillisecondsResponse(HasResponseStatus responseStatus, HasGetCoreUpTimeInMillisecondsResponseListenerArgs getCoreUpTimeInMillisecondsResponseListenerArgs);

}
