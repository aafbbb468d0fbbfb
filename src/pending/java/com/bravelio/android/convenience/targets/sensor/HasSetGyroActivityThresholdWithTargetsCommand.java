/*
 * Sets a gyro activity threshold, passed as a float named thresholdDegS, on a byte target id. It
 * also has add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetGyroActivityThresholdResponseListener;

public interface HasSetGyroActivityThresholdWithTargetsCommand
{	
	public void addSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener hasSetGyroActivityThresholdResponseListener);
	public void removeSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener hasSetGyroActivityThresholdResponseListener);

	public void setGyroActivityThreshold(float thresholdDegS, byte targetId);
}
