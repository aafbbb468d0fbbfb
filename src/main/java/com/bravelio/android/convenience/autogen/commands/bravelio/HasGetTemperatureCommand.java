/*
 * Contract for requesting the temperature with no parameters, plus adding and removing listeners
 * that receive the reply.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetTemperatureResponseListener;

public interface HasGetTemperatureCommand {

    public void getTemperature();

    public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener listener);

    public void removeGetTemperatureResponseListener(HasGetTemperatureResponseListener listener);

}
