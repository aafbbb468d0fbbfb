package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetRgbcSensorValuesResponseListener;

/**
 * Per its description, getRgbcSensorValues also switches the RGBC sensor from off to on, so it has
 * an effect beyond a plain read. The values arrive through the response listeners.
 */
public interface HasGetRgbcSensorValuesCommand {
    /**
     * Enable the RGBC sensor off to on state and returns the sensor values.
     */
    void getRgbcSensorValues();
    
    /**
     * Add a listener for GetRgbcSensorValues
     *
     * This method registers the specified listener to receive notifications
     * if a response to the GetRgbcSensorValues command has occurred.
     * 
     * @param listener The listener to add
     */
    void addGetRgbcSensorValuesResponseListener( HasGetRgbcSensorValuesResponseListener listener );
    
    /**
     * Remove a listener for GetRgbcSensorValues
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the GetRgbcSensorValues command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeGetRgbcSensorValuesResponseListener( HasGetRgbcSensorValuesResponseListener listener );
}
