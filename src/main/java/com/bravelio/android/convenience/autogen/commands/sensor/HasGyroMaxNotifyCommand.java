package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;

/**
 * No request method exists here. The interface only manages who receives GyroMaxNotify messages,
 * so callers register a listener and wait.
 */
public interface HasGyroMaxNotifyCommand {
    
    /**
     * Add a listener for GyroMaxNotify
     *
     * This method registers the specified listener to receive notifications
     * from the GyroMaxNotify command.
     * 
     * @param listener The listener to add
     */
    void addGyroMaxNotifyListener( HasGyroMaxNotifyListener listener );
    
    /**
     * Remove a listener for GyroMaxNotify
     *
     * This method removes the specified listener from receiving notifications
     * from the GyroMaxNotify command.
     * 
     * @param listener The listener to remove
     */
    void removeGyroMaxNotifyListener( HasGyroMaxNotifyListener listener );
}
