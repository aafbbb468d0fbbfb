/*
 * Callback pairing a response status with args that expose the battery state as a BatteryStates
 * value.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryStateResponseListener {
    public void getBatteryStateResponse(HasResponseStatus responseStatus, HasGetBatteryStateResponseListenerArgs args);
}
