/*
 * Callback for the clear sos message reply, which carries only a response status and no data.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasClearSosMessageResponseListener {

    public void clearSosMessageResponse(HasResponseStatus responseStatus);

}
