/*
 * Callback interface whose single method receives only a response status for enabling battery
 * state change notifications.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableBatteryStateChangedNotifyResponseListener {
    void enableBatteryStateChangedNotifyResponse(HasResponseStatus responseStatus);
}
