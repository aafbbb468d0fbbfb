package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasEnableColorDetectionResponseListener;

/**
 * getCurrentDetectedColorReading needs this enabled. getRgbcSensorValues and
 * getBotToBotInfraredReadings need it disabled, so toggle it to match the reading wanted.
 */
public interface HasEnableColorDetectionCommand
{
    /**
     * This command enables color sensor data processing. When the color sensor data processing is enabled, sensor data processing affects the reported data from the color and IR sensors.
     * Color detection is processor intensive and should be disabled when not in use for maximum performance.
     *
     * @param enable Enable or Disable Color Detection mode
     */
    public void enableColorDetection(boolean enable);

    /**
     * Receives the reply confirming the mode change.
     */
    public void addEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener);
    public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener);
}
