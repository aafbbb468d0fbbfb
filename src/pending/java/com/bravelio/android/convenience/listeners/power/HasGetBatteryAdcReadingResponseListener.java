/*
 * Callback interface that receives a response status plus args carrying the raw battery ADC
 * reading as a long.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryAdcReadingResponseListener {
    void getBatteryAdcReadingResponse(HasResponseStatus responseStatus, HasGetBatteryAdcReadingResponseListenerArgs args);
}
