/*
 * Declares getBotToBotInfraredReadings for a byte targetId, with add and remove methods for its
 * response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;

public interface HasGetBotToBotInfraredReadingsWithTargetsCommand {
    public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener);
    
    /**
     * Despite the get prefix, the return type is void.
     */
    public void getBotToBotInfraredReadings(byte targetId);
    
    public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener);
}
