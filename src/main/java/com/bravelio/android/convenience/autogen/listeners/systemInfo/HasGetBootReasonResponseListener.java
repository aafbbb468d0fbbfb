/*
 * Callback for the boot reason reply, which receives the response status plus an args object
 * holding the boot reason.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBootReasonResponseListener {

    public void getBootReasonResponse(HasResponseStatus responseStatus, HasGetBootReasonResponseListenerArgs getBootReasonResponseListenerArgs);

}
