package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;

/**
 * Asks for the state of all five infrared receivers in one request. The method is void, so the
 * readings come back only through listeners added here. Add one first, then call
 * getBotToBotInfraredReadings.
 */
public interface HasGetBotToBotInfraredReadingsCommand {
    /**
     * Read the status of the five RX infrared receivers.
     */
    void getBotToBotInfraredReadings();
    
    /**
     * Add a listener for GetBotToBotInfraredReadings
     *
     * This method registers the specified listener to receive notifications
     * if a response to the GetBotToBotInfraredReadings command has occurred.
     * 
     * @param listener The listener to add
     */
    void addGetBotToBotInfraredReadingsResponseListener( HasGetBotToBotInfraredReadingsResponseListener listener );
    
    /**
     * Remove a listener for GetBotToBotInfraredReadings
     *
     * This method removes the specified listener from receiving notifications
     * if a response to the GetBotToBotInfraredReadings command has occurred.
     * 
     * @param listener The listener to remove
     */
    void removeGetBotToBotInfraredReadingsResponseListener( HasGetBotToBotInfraredReadingsResponseListener listener );
}
