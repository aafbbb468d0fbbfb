package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;

/**
 * Sets the locator's X and Y position back to 0, which makes the current spot the origin for later
 * position readings. Completion is reported through the response listeners.
 */
public interface HasResetLocatorXAndYCommand {
    /**
     *  Reset of X, Y, position to 0.
     */
    void resetLocatorXAndY();
    
    /**
     * Add a listener for ResetLocatorXAndY
     *
     * This method registers the specified listener to receive notifications
     * if a response to the ResetLocatorXAndY command has occurred.
     * 
     * @param listener The listener to add
     */
    void addResetLocatorXAndYResponseListener( HasResetLocatorXAndYResponseListener listener );
    
    /**
     * Remove a listener for ResetLocatorXAndY
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the ResetLocatorXAndY command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeResetLocatorXAndYResponseListener( HasResetLocatorXAndYResponseListener listener );
}
