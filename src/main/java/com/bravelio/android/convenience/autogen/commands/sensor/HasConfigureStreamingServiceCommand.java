/*
 * Declares a request that configures the streaming service with a short divisor and an array of
 * short mask values, plus registration for response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureStreamingServiceResponseListener;

public interface HasConfigureStreamingServiceCommand {

    public void addConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener hr);

    public void configureStreamingService(short _divisor, short[] _maskZeroAndOne);

    public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener hr);

}
