/*
 * Callback receiving the status of a get-battery-voltage-in-volts reply alongside its decoded
 * payload.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryVoltageInVoltsResponseListener {
    void getBatteryVoltageInVoltsResponse(HasResponseStatus hasResponseStatus,
            HasGetBatteryVoltageInVoltsResponseListenerArgs args);
}
