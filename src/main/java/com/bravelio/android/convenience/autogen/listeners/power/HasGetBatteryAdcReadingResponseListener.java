/*
 * Callback pairing a response status with args that carry the battery ADC reading as a long.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryAdcReadingResponseListener {
    public void getBatteryAdcReadingResponse(HasResponseStatus responseStatus, HasGetBatteryAdcReadingResponseListenerArgs args);
}
