package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Interface that should be shared by all classes that 
 * wish to send out GetTemperatureResponseListener  
 * events.  
 *
 */
public interface HasGetTemperatureResponseListenerArgs
{
    /**
     * The value comes straight from the event. The interface fixes no unit or range.
     */
    public float getTemperature();
}
