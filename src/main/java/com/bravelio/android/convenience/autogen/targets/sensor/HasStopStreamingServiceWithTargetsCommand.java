package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopStreamingServiceResponseListener;

/**
 * Declares stopStreamingService, which takes only a byte target and no resource id, plus add and
 * remove methods for its response listener.
 */
public interface HasStopStreamingServiceWithTargetsCommand {
	
	public void addStopStreamingServiceResponseListener(
			HasStopStreamingServiceResponseListener listener);

	public void removeStopStreamingServiceResponseListener(
			HasStopStreamingServiceResponseListener listener);
	
	public void stopStreamingService(byte target);
}
