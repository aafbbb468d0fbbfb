package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;

/**
 * The method returns nothing; the reading arrives later through the listeners below.
 */
public interface HasGetAmbientLightSensorValueCommand
{
    /**
     * This command requests current ambient light as detected by Bravelio's top RGBC sensor's clear field. This is not the same as the Ambient Infrared sensor. This can be read while streaming.
     */
    public void getAmbientLightSensorValue();

    /**
     * Add a listener before calling getAmbientLightSensorValue, or its reply has no receiver.
     */
    public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener);
    public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener);
}
