/*
 * Callback for the main application version reply, which receives the response status plus an args
 * object exposing major, minor and revision.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetMainAppVersionResponseListener {

    public void getMainAppVersionResponse(HasResponseStatus responseStatus, HasGetMainAppVersionResponseListenerArgs getMainAppVersionResponseListenerArgs);

}
