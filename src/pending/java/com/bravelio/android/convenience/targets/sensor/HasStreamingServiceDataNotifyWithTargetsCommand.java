/*
 * Holds only an add and remove pair for HasStreamingServiceDataNotifyListener instances, with no
 * command method or target id, like the sensor streaming notify interface.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStreamingServiceDataNotifyListener;

public interface HasStreamingServiceDataNotifyWithTargetsCommand
{	
	public void addStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener hasStreamingServiceDataNotifyListener);
	public void removeStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener hasStreamingServiceDataNotifyListener);
}
