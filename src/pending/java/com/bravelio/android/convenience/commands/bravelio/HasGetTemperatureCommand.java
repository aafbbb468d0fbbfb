/*
 * Declares a request for the internal board temperature, alongside methods to register and
 * unregister the listeners that receive its response.
 */
package com.bravelio.android.convenience.commands.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetTemperatureResponseListener;

public interface HasGetTemperatureCommand {
    public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener listener);

    /***
     * Get the Temperature of the Internal Bravelio Board
     */
    public void getTemperature();

    public void removeGetTemperatureResponseListener(HasGetTemperatureResponseListener listener);

}
