package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetCurrentDetectedColorReadingResponseListener;

/**
 * Requests the color seen by the sensor ahead of the robot. Nothing is returned by the call
 * itself; the detected color is delivered to the response listeners. Add them before issuing the
 * request.
 */
public interface HasGetCurrentDetectedColorReadingCommand {
    /**
     * Get the current detected color reading from the sensor ahead of Bravelio.
     */
    void getCurrentDetectedColorReading();
    
    /**
     * Add a listener for GetCurrentDetectedColorReading
     *
     * This method registers the specified listener to receive notifications
     * if a response to the GetCurrentDetectedColorReading command has occurred.
     * 
     * @param listener The listener to add
     */
    void addGetCurrentDetectedColorReadingResponseListener( HasGetCurrentDetectedColorReadingResponseListener listener );
    
    /**
     * Remove a listener for GetCurrentDetectedColorReading
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the GetCurrentDetectedColorReading command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeGetCurrentDetectedColorReadingResponseListener( HasGetCurrentDetectedColorReadingResponseListener listener );
}
