package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener;

/**
 * Listens for MotorThermalProtectionStatusNotify messages without sending anything. To ask for the
 * current state on demand, use getMotorThermalProtectionStatus instead, which answers through its
 * own response listeners.
 */
public interface HasMotorThermalProtectionStatusNotifyCommand {
    
    /**
     * Add a listener for MotorThermalProtectionStatusNotify
     *
     * This method registers the specified listener to receive notifications
     * from the MotorThermalProtectionStatusNotify command.
     * 
     * @param listener The listener to add
     */
    void addMotorThermalProtectionStatusNotifyListener( HasMotorThermalProtectionStatusNotifyListener listener );
    
    /**
     * Remove a listener for MotorThermalProtectionStatusNotify
     *
     * This method removes the specified listener from receiving notifications
     * from the MotorThermalProtectionStatusNotify command.
     * 
     * @param listener The listener to remove
     */
    void removeMotorThermalProtectionStatusNotifyListener( HasMotorThermalProtectionStatusNotifyListener listener );
}
