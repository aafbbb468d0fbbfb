/*
 * Declares stopStreamingService, which takes no arguments, together with add and remove methods
 * for the listener that is given its response.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStopStreamingServiceResponseListener;

public interface HasStopStreamingServiceCommand {
	
	public void addStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener);
	public void removeStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener);
	public void stopStreamingService();
}
