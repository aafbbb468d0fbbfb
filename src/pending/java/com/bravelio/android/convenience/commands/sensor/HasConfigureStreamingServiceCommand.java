package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasConfigureStreamingServiceResponseListener;

/**
 * Sets the streaming divisor and mask. clearStreamingService resets these settings.
 */
public interface HasConfigureStreamingServiceCommand
{
    /**
     * Configures the streaming service settings
     *
     * @param divisor  The divisor that sets the speed
     * @param maskData The mask sensor data to be streamed
     */
    void configureStreamingService(short divisor, short[] maskData);

    /**
     * Because the call returns nothing, the result of configureStreamingService arrives here.
     */
    void addConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener);

    void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener);

}
