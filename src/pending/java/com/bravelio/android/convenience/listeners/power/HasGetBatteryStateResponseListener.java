/*
 * Callback interface that receives a response status plus args carrying one BatteryStates value.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryStateResponseListener {
    void getBatteryStateResponse(HasResponseStatus responseStatus, HasGetBatteryStateResponseListenerArgs args);
}
