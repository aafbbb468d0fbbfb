package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetBackLedBrightnessResponseListener;

/**
 * Brightness is passed as a short, and the result of the request is reported only to the
 * registered listeners.
 */
public interface HasSetBackLedBrightnessCommand {
    public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener);

    /***
     * Sets the brightness of the Back LED to the specified intensity
     * @param brightness
     */
    public void setBackLedBrightness(short brightness);

    public void removeSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener);

}
