package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasStreamingServiceDataNotifyListener;

/**
 * Offers only add and remove methods for a streaming service data listener, with no command method
 * and no target parameter.
 */
public interface HasStreamingServiceDataNotifyWithTargetsCommand {
	
	public void addStreamingServiceDataNotifyListener(
			HasStreamingServiceDataNotifyListener listener);

	public void removeStreamingServiceDataNotifyListener(
			HasStreamingServiceDataNotifyListener listener);
}
