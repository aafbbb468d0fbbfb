/*
 * Declares only adding and removing listeners for streaming service data notifications, with no
 * method that sends a command.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasStreamingServiceDataNotifyListener;

public interface HasStreamingServiceDataNotifyCommand {
	
	public void addStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener);
	public void removeStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener);
}
