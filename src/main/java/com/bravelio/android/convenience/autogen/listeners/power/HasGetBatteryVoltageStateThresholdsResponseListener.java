/*
 * Callback receiving a get-battery-voltage-state-thresholds reply's status and an args object
 * holding its three threshold values.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBatteryVoltageStateThresholdsResponseListener {
    void getBatteryVoltageStateThresholdsResponse(HasResponseStatus hasResponseStatus,
            HasGetBatteryVoltageStateThresholdsResponseListenerArgs args);
}
