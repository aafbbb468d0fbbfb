/*
 * Declares a request with no arguments that clears the streaming service, along with calls that
 * add and remove listeners for its response.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasClearStreamingServiceResponseListener;

public interface HasClearStreamingServiceCommand {

    public void addClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener hr);

    public void clearStreamingService();

    public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener hr);

}
