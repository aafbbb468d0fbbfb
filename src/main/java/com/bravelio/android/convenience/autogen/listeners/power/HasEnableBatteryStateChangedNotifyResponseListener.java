/*
 * Callback for the reply to enabling battery state change notifications; receives only a response
 * status.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableBatteryStateChangedNotifyResponseListener {
    public void enableBatteryStateChangedNotifyResponse(HasResponseStatus responseStatus);
}
