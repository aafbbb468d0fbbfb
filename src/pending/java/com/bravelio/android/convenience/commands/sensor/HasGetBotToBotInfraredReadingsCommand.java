package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;

/**
 * Disable color processing through enableColorDetection(false) first. Otherwise the reading is
 * zero.
 */
public interface HasGetBotToBotInfraredReadingsCommand
{
    /**
     * This will return information from the bot-to-bot IR sensor. This is only valid if color processing is disabled. When color processing is enabled, this value will always
     * return zero, and the bot-to-bot IR value will be reported from the SetRgbLed background color instead.
     */
    public void getBotToBotInfraredReadings();

    /**
     * Receives the bot-to-bot infrared reading requested above.
     */
    public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener);
    public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener);
}
