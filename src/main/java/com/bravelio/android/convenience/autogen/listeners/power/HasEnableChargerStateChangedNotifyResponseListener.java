/*
 * Callback for the reply to enabling charger state change notifications; receives only a response
 * status.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableChargerStateChangedNotifyResponseListener {
    public void enableChargerStateChangedNotifyResponse(HasResponseStatus responseStatus);
}
