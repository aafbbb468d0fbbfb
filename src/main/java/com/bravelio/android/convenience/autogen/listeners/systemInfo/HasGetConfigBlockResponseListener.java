/*
 * Callback for the config block reply, which receives the response status plus an args object with
 * versions and application data.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetConfigBlockResponseListener {

    public void getConfigBlockResponse(HasResponseStatus responseStatus, HasGetConfigBlockResponseListenerArgs getConfigBlockResponseListenerArgs);

}
