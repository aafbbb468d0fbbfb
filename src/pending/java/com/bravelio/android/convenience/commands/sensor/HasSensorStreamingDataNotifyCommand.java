/*
 * Declares only adding and removing listeners for sensor streaming data notifications, with no
 * method that sends anything.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSensorStreamingDataNotifyListener;

public interface HasSensorStreamingDataNotifyCommand {
	
	public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener);
	public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener);
}
