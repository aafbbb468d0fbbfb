/*
 * Declares startStreamingService, which takes a single int, plus add and remove methods for the
 * listener that is given the response to that command.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStartStreamingServiceResponseListener;

public interface HasStartStreamingServiceCommand {
	
	public void addStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener);
	public void removeStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener);
	public void startStreamingService(int param1);
}
