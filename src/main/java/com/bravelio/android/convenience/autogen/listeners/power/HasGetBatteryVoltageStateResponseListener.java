/*
 * Callback receiving a get-battery-voltage-state reply's status plus args that expose the state as
 * an enum.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryVoltageStateResponseListener {
    void getBatteryVoltageStateResponse(HasResponseStatus hasResponseStatus,
            HasGetBatteryVoltageStateResponseListenerArgs args);
}
