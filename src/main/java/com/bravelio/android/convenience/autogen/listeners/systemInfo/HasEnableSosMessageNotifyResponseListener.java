/*
 * Callback for the reply to enabling sos message notifications; it receives only the response
 * status.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableSosMessageNotifyResponseListener {

    public void enableSosMessageNotifyResponse(HasResponseStatus responseStatus);

}
