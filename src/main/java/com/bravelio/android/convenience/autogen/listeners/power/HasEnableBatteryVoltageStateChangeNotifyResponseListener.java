/*
 * Callback for the reply to enabling battery voltage state change notifications, carrying only a
 * response status.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableBatteryVoltageStateChangeNotifyResponseListener {
    public void enableBatteryVoltageStateChangeNotifyResponse(HasResponseStatus responseStatus);
}
