/*
 * Sets an accelerometer activity threshold and adds or removes its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetAccelerometerActivityThresholdResponseListener;

public interface HasSetAccelerometerActivityThresholdWithTargetsCommand 
{	
	public void addSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener hasSetAccelerometerActivityThresholdResponseListener);
	public void removeSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener hasSetAccelerometerActivityThresholdResponseListener);

	/**
	 * The threshold is passed as a float, thresholdMSS, rather than the integer types most sibling
	 * commands use, followed by the byte target id.
	 */
	public void setAccelerometerActivityThreshold(float thresholdMSS, byte targetId);
}
