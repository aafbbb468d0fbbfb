package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Returns the current infrared readings for each of the robot's four IR sensors.
 *
 *
 */
public interface HasGetBotToBotInfraredReadingsResponseListener {
    /**
     * Delivers the reply status together with the four per-sensor infrared flags.
     */
    public void getBotToBotInfraredReadingsResponse(HasResponseStatus status, HasGetBotToBotInfraredReadingsResponseListenerArgs args);
}
