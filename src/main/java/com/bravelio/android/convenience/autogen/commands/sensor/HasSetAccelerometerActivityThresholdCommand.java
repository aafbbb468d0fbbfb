package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetAccelerometerActivityThresholdResponseListener;

/**
 * activityThreshold is compared with acceleration squared, not plain magnitude, and must lie from
 * 0x1 to 0xFFFF, that is 1 to 65535. Because the value is squared, a threshold meant for a
 * magnitude of 100 is passed as 10000. It travels as a float.
 */
public interface HasSetAccelerometerActivityThresholdCommand {
    /**
     * Set the spherical acceleration minimum value that will trigger a Sensor
     * Response notify response.
     * <p>
     * <b>activityThreshold</b> - Acceleration squared magnitude value [0x1 to 0xFFFF].
     * @param activityThreshold float - Acceleration squared magnitude value [0x1 to 0xFFFF].
     */
    void setAccelerometerActivityThreshold(float activityThreshold);
    
    /**
     * Add a listener for SetAccelerometerActivityThreshold
     *
     * This method registers the specified listener to receive notifications
     * if a response to the SetAccelerometerActivityThreshold command has occurred.
     * 
     * @param listener The listener to add
     */
    void addSetAccelerometerActivityThresholdResponseListener( HasSetAccelerometerActivityThresholdResponseListener listener );
    
    /**
     * Remove a listener for SetAccelerometerActivityThreshold
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the SetAccelerometerActivityThreshold command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeSetAccelerometerActivityThresholdResponseListener( HasSetAccelerometerActivityThresholdResponseListener listener );
}
