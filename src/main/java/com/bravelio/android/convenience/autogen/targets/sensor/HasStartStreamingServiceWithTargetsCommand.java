package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartStreamingServiceResponseListener;

/**
 * Declares startStreamingService, which takes global_resource_id as an int and a byte target, plus
 * add and remove methods for its response listener; stopStreamingService takes only the target.
 */
public interface HasStartStreamingServiceWithTargetsCommand {
	
	public void addStartStreamingServiceResponseListener(
			HasStartStreamingServiceResponseListener listener);

	public void removeStartStreamingServiceResponseListener(
			HasStartStreamingServiceResponseListener listener);
	
	public void startStreamingService(int global_resource_id, byte target);
}
