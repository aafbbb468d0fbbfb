/*
 * Holds only the add and remove pair for HasSensorStreamingDataNotifyListener instances. Unlike
 * its siblings, it has no command method and no target id parameter.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSensorStreamingDataNotifyListener;

public interface HasSensorStreamingDataNotifyWithTargetsCommand
{	
	public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener hasSensorStreamingDataNotifyListener);
	public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener hasSensorStreamingDataNotifyListener);
}
