package com.bravelio.android.convenience.autogen.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface for receiving events about commands from this category.
 *
 */
public interface HasGetTemperatureResponseListener
{
    /**
     * Raised in response to a request for the temperature.
     */
    void getTemperatureResponse(HasResponseStatus status,HasGetTemperatureResponseListenerArgs args);

}
