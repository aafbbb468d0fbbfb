package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * Each of the four infrared sensors is reported as a boolean rather than a numeric reading.
 */
public interface HasGetBotToBotInfraredReadingsResponseListenerArgs {
    /**
     * </p>
     * Get the front left IR parameter.
     * </p>
     */
    boolean getFrontLeft();
    /**
     * </p>
     * Get the front right IR parameter.
     * </p>
     */
    boolean getFrontRight();
    /**
     * </p>
     * Get the back left IR parameter.
     * </p>
     */
    boolean getBackLeft();
    /**
     * </p>
     * Get the back right IR parameter.
     * </p>
     */
    boolean getBackRight();
}
