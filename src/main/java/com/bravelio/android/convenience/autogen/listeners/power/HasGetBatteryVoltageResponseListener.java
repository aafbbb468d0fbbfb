/*
 * Callback receiving the status of a get-battery-voltage reply together with its payload object.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryVoltageResponseListener {
    void getBatteryVoltageResponse(HasResponseStatus hasResponseStatus,
            HasGetBatteryVoltageResponseListenerArgs args);
}
