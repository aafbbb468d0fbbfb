package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * The three values differ in width: the interval is an int, the packet count a short and the mask
 * a long.
 */
public interface HasGetSensorStreamingMaskResponseListenerArgs {
    /**
     * </p>
     * Get the interval parameter.
     * </p>
     */
    int getInterval();
    /**
     * </p>
     * Get the packet count parameter.
     * </p>
     */
    short getPacketCount();
    /**
     * </p>
     * Get the data mask parameter.
     * </p>
     */
    long getDataMask();
}
