/*
 * Declares setAccelerometerActivityThreshold, which takes a single float, plus add and remove
 * methods for the listener that is given the response to that command.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetAccelerometerActivityThresholdResponseListener;

public interface HasSetAccelerometerActivityThresholdCommand {
	
	public void addSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listener);
	public void removeSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listener);
	public void setAccelerometerActivityThreshold(float param1);
}
