/*
 * Callback pairing a response status with args that carry the battery percentage as a short.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryPercentageResponseListener {
    public void getBatteryPercentageResponse(HasResponseStatus responseStatus, HasGetBatteryPercentageResponseListenerArgs args);
}
