package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;

/**
 * Works with the MagnetometerNorthYawNotify stream, so register
 * HasMagnetometerNorthYawNotifyCommand listeners as well.
 */
public interface HasMagnetometerCalibrateToNorthCommand
{
    /**
     * Determine Bravelio's current yaw relative to magnetic north and set the calibrated point to zero yaw.
     * This command is intended to be used with the MagnetometerNorthYawNotify Async data stream along with a request for the heading of 0 yaw.
     */
    void magnetometerCalibrateToNorth();

    /**
     * Receives only the reply to magnetometerCalibrateToNorth.
     */
    void addMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener);
    void removeMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener);
}
