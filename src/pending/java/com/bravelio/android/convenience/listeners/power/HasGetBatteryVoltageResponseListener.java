/*
 * Callback interface that receives a response status plus args carrying the battery voltage as a
 * float.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryVoltageResponseListener {
    void getBatteryVoltageResponse(HasResponseStatus responseStatus, HasGetBatteryVoltageResponseListenerArgs args);
}
