package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;

/**
 * Polls once whether thermal protection mode is active, with the answer coming through the
 * response listeners. Changes in that state are reported separately, by the
 * MotorThermalProtectionStatusNotify listeners.
 */
public interface HasGetMotorThermalProtectionStatusCommand {
    /**
     * Check for thermal protection mode.
     */
    void getMotorThermalProtectionStatus();
    
    /**
     * Add a listener for GetMotorThermalProtectionStatus
     *
     * This method registers the specified listener to receive notifications
     * if a response to the GetMotorThermalProtectionStatus command has occurred.
     * 
     * @param listener The listener to add
     */
    void addGetMotorThermalProtectionStatusResponseListener( HasGetMotorThermalProtectionStatusResponseListener listener );
    
    /**
     * Remove a listener for GetMotorThermalProtectionStatus
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the GetMotorThermalProtectionStatus command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeGetMotorThermalProtectionStatusResponseListener( HasGetMotorThermalProtectionStatusResponseListener listener );
}
