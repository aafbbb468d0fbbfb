/*
 * Stops the streaming service on a byte target id, taking no interval. Add and remove methods
 * manage HasStopStreamingServiceResponseListener instances.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStopStreamingServiceResponseListener;

public interface HasStopStreamingServiceWithTargetsCommand 
{	
	public void addStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener hasStopStreamingServiceResponseListener);
	public void removeStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener hasStopStreamingServiceResponseListener);

	public void stopStreamingService(byte targetId);
}
