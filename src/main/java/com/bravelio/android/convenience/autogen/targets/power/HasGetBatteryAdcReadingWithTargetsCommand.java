package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryAdcReadingResponseListener;

/**
 * Single-target form of 'get Battery Adc Reading'. The reading comes back only through response
 * listeners added below.
 */
public interface HasGetBatteryAdcReadingWithTargetsCommand {
    /**
     * Add a command response listener for 'get Battery Adc Reading' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Battery Adc Reading' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener);

    /**
     * Takes no argument besides targetId. The result arrives through a listener, not as a return
     * value.
     */
    void getBatteryAdcReading(byte targetId);
}
