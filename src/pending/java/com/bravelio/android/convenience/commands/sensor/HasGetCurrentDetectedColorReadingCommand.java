package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetCurrentDetectedColorReadingResponseListener;

/**
 * Needs enableColorDetection(true) first. This is the opposite of getRgbcSensorValues, which needs
 * detection off.
 */
public interface HasGetCurrentDetectedColorReadingCommand
{
    /**
     * This command returns values from the 2 spherical color sensors as vectors. The red and blue spherical color sensors are polled and returned as color values.
     * Must have color processing enabled.
     */
    void getCurrentDetectedColorReading();

    /**
     * Receives the color vectors requested above.
     */
    void addGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener);
    void removeGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener);
}
