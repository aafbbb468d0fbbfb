package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * Winding coil and case temperatures are separate float readings.
 */
public interface HasGetMotorTemperatureResponseListenerArgs {
    /**
     * </p>
     * Get the winding coil temperature parameter.
     * </p>
     */
    float getWindingCoilTemperature();
    /**
     * </p>
     * Get the case temperature parameter.
     * </p>
     */
    float getCaseTemperature();
}
