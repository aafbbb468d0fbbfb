/*
 * Callback for the last-error reply, which receives the response status plus an args object with
 * file name, line number and data.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetLastErrorInfoResponseListener {

    public void getLastErrorInfoResponse(HasResponseStatus responseStatus, HasGetLastErrorInfoResponseListenerArgs getLastErrorInfoResponseListenerArgs);

}
