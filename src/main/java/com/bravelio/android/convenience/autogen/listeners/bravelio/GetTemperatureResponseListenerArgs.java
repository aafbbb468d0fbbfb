package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Container class which stores and holds arguments which
 * are delivered with GetTemperatureResponseListener events.  
 *
 */
public class GetTemperatureResponseListenerArgs implements HasGetTemperatureResponseListenerArgs
{
    /**
     * Constructor that stores all the event arguments.
     */
    public GetTemperatureResponseListenerArgs(
        float temperature

    )
    {
        _temperature = temperature;

    }

    @Override
    public float getTemperature()
    {
        return _temperature;
    }

    /**
     * Kept as the float that was passed in, with no rounding or unit conversion in this class.
     */
    private float _temperature;

}
