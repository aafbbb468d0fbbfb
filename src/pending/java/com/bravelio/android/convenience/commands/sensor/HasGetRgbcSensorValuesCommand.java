package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetRgbcSensorValuesResponseListener;

/**
 * Needs color detection disabled, the reverse of getCurrentDetectedColorReading.
 */
public interface HasGetRgbcSensorValuesCommand
{
    /**
     * This command requests the values from Bravelio's RGBC color sensor.
     * This can only be read when color detection is disabled.
     * During streaming, RGB is included in the full streaming mask.
     */
    public void getRgbcSensorValues();

    public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener);
    public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener);
}
