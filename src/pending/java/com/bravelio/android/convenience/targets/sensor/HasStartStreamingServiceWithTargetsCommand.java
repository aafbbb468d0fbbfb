/*
 * Starts a streaming service at an int interval on a byte target id, with add and remove methods
 * for HasStartStreamingServiceResponseListener instances.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStartStreamingServiceResponseListener;

public interface HasStartStreamingServiceWithTargetsCommand 
{	
	public void addStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener hasStartStreamingServiceResponseListener);
	public void removeStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener hasStartStreamingServiceResponseListener);

	public void startStreamingService(int interval, byte targetId);
}
