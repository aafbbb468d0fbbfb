package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * Both current readings share a single upTime stamp, held as a long.
 */
public interface HasMotorCurrentNotifyListenerArgs {
    /**
     * </p>
     * Get the left motor current parameter.
     * </p>
     */
    float getLeftMotorCurrent();
    /**
     * </p>
     * Get the right motor current parameter.
     * </p>
     */
    float getRightMotorCurrent();
    /**
     * </p>
     * Get the up time parameter.
     * </p>
     */
    long getUpTime();
}
