package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;

/**
 * Offers only add and remove methods for a sensor streaming data listener, with no command method
 * and no target parameter.
 */
public interface HasSensorStreamingDataNotifyWithTargetsCommand {
	
	public void addSensorStreamingDataNotifyListener(
			HasSensorStreamingDataNotifyListener listener);

	public void removeSensorStreamingDataNotifyListener(
			HasSensorStreamingDataNotifyListener listener);
}
