package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorTemperatureResponseListener;

/**
 * The motor is chosen through SensorEnums.MotorIndexes rather than a raw number, so only the
 * listed motors can be asked for: 0x01 left, 0x02 right. One call reads one motor, so reading both
 * takes two calls, each answered through the response listeners.
 */
public interface HasGetMotorTemperatureCommand {
    /**
     * Retrieve the current motor thermal meter reading of the requested motor.
     * <p>
     * <b>motorIndex</b> - The motor data to return:
     * <p>0x01 - Left motor
     * <p>0x02 - Right motor
     * @param motorIndex MotorIndexes - The motor data to return:
     * <p>0x01 - Left motor
     * <p>0x02 - Right motor
     */
    void getMotorTemperature(SensorEnums.MotorIndexes motorIndex);
    
    /**
     * Add a listener for GetMotorTemperature
     *
     * This method registers the specified listener to receive notifications
     * if a response to the GetMotorTemperature command has occurred.
     * 
     * @param listener The listener to add
     */
    void addGetMotorTemperatureResponseListener( HasGetMotorTemperatureResponseListener listener );
    
    /**
     * Remove a listener for GetMotorTemperature
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the GetMotorTemperature command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeGetMotorTemperatureResponseListener( HasGetMotorTemperatureResponseListener listener );
}
