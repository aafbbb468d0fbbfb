package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetGyroActivityThresholdResponseListener;

/**
 * activityThreshold is a rotation rate magnitude from 0x1 to 0xFFFF, that is 1 to 65535, so zero
 * is outside the range. Unlike the accelerometer threshold it is not squared. The value is passed
 * as a float, and its result comes through the response listeners.
 */
public interface HasSetGyroActivityThresholdCommand {
    /**
     * Set the spherical rotation rate minimum value that will trigger a Sensor Response
     * notify response.
     * <p>
     * <b>activityThreshold</b> - Rotation rate magnitude value [0x1 to 0xFFFF]
     * @param activityThreshold float - Rotation rate magnitude value [0x1 to 0xFFFF]
     */
    void setGyroActivityThreshold(float activityThreshold);
    
    /**
     * Add a listener for SetGyroActivityThreshold
     *
     * This method registers the specified listener to receive notifications
     * if a response to the SetGyroActivityThreshold command has occurred.
     * 
     * @param listener The listener to add
     */
    void addSetGyroActivityThresholdResponseListener( HasSetGyroActivityThresholdResponseListener listener );
    
    /**
     * Remove a listener for SetGyroActivityThreshold
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the SetGyroActivityThreshold command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeSetGyroActivityThresholdResponseListener( HasSetGyroActivityThresholdResponseListener listener );
}
