package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * Red, green, blue and clear channels each arrive as an int. This type applies no scaling or
 * conversion.
 */
public interface HasGetRgbcSensorValuesResponseListenerArgs {
    /**
     * </p>
     * Get the red color channel value parameter.
     * </p>
     */
    int getRedChannelValue();
    /**
     * </p>
     * Get the green color channel value parameter.
     * </p>
     */
    int getGreenChannelValue();
    /**
     * </p>
     * Get the blue color channel value parameter.
     * </p>
     */
    int getBlueChannelValue();
    /**
     * </p>
     * Get the clear color channel value parameter.
     * </p>
     */
    int getClearChannelValue();
}
