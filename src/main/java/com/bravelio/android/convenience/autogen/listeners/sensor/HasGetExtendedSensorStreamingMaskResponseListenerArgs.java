package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * The mask is typed long, so values above the int range fit.
 */
public interface HasGetExtendedSensorStreamingMaskResponseListenerArgs {
    /**
     * </p>
     * Get the data mask parameter.
     * </p>
     */
    long getDataMask();
}
