/*
 * Declares setGyroActivityThreshold, which takes a single float, plus add and remove methods for
 * the listener that is given the response to it.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetGyroActivityThresholdResponseListener;

public interface HasSetGyroActivityThresholdCommand {
	
	public void addSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener);
	public void removeSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener);
	public void setGyroActivityThreshold(float param1);
}
