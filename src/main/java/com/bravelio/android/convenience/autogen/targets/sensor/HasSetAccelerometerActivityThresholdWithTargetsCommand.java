package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetAccelerometerActivityThresholdResponseListener;

/**
 * Declares setAccelerometerActivityThreshold, which takes the threshold as a float and a byte
 * target, plus add and remove methods for its response listener; the gyro threshold interface has
 * the same shape.
 */
public interface HasSetAccelerometerActivityThresholdWithTargetsCommand {
	
	public void addSetAccelerometerActivityThresholdResponseListener(
			HasSetAccelerometerActivityThresholdResponseListener listener);

	public void removeSetAccelerometerActivityThresholdResponseListener(
			HasSetAccelerometerActivityThresholdResponseListener listener);
	
	public void setAccelerometerActivityThreshold(float threshold, byte target);
}
