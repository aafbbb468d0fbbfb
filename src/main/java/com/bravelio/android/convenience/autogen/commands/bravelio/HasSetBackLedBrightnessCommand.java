/*
 * Contract for setting the back LED brightness from a single short value, and for adding or
 * removing listeners that receive the response.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetBackLedBrightnessResponseListener;

public interface HasSetBackLedBrightnessCommand {

    public void setBackLedBrightness(short brightness);

    public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener);

    public void removeSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener);

}
