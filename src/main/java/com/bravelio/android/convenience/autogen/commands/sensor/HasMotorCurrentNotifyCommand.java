package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorCurrentNotifyListener;

/**
 * Offers no command to send, only listener management for MotorCurrentNotify messages. Callers
 * cannot ask for a reading through this interface.
 */
public interface HasMotorCurrentNotifyCommand {
    
    /**
     * Add a listener for MotorCurrentNotify
     *
     * This method registers the specified listener to receive notifications
     * from the MotorCurrentNotify command.
     * 
     * @param listener The listener to add
     */
    void addMotorCurrentNotifyListener( HasMotorCurrentNotifyListener listener );
    
    /**
     * Remove a listener for MotorCurrentNotify
     *
     * This method removes the specified listener from receiving notifications
     * from the MotorCurrentNotify command.
     * 
     * @param listener The listener to remove
     */
    void removeMotorCurrentNotifyListener( HasMotorCurrentNotifyListener listener );
}
