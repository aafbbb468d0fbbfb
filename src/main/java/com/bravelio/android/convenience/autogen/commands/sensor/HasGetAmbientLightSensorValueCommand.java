package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;

/**
 * Reading the ambient light sensor returns nothing directly, so the value reaches callers only as
 * a response. Add a listener before calling getAmbientLightSensorValue so that no reply is missed.
 */
public interface HasGetAmbientLightSensorValueCommand {
    /**
     *  Read the current value of the ambient light sensor.
     */
    void getAmbientLightSensorValue();
    
    /**
     * Add a listener for GetAmbientLightSensorValue
     *
     * This method registers the specified listener to receive notifications
     * if a response to the GetAmbientLightSensorValue command has occurred.
     * 
     * @param listener The listener to add
     */
    void addGetAmbientLightSensorValueResponseListener( HasGetAmbientLightSensorValueResponseListener listener );
    
    /**
     * Remove a listener for GetAmbientLightSensorValue
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the GetAmbientLightSensorValue command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeGetAmbientLightSensorValueResponseListener( HasGetAmbientLightSensorValueResponseListener listener );
}
