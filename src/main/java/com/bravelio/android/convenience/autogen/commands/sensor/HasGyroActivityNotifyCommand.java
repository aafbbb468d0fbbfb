package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroActivityNotifyListener;

/**
 * Has no command to send. It only adds and removes listeners for GyroActivityNotify messages,
 * which callers cannot request through this interface.
 */
public interface HasGyroActivityNotifyCommand {
    
    /**
     * Add a listener for GyroActivityNotify
     *
     * This method registers the specified listener to receive notifications
     * from the GyroActivityNotify command.
     * 
     * @param listener The listener to add
     */
    void addGyroActivityNotifyListener( HasGyroActivityNotifyListener listener );
    
    /**
     * Remove a listener for GyroActivityNotify
     *
     * This method removes the specified listener from receiving notifications
     * from the GyroActivityNotify command.
     * 
     * @param listener The listener to remove
     */
    void removeGyroActivityNotifyListener( HasGyroActivityNotifyListener listener );
}
