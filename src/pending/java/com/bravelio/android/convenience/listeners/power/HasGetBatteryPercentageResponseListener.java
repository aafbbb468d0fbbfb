/*
 * Callback interface that receives a response status plus args carrying the battery percentage as
 * a short.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryPercentageResponseListener {
    void getBatteryPercentageResponse(HasResponseStatus responseStatus, HasGetBatteryPercentageResponseListenerArgs args);
}
