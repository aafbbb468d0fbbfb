package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetGyroActivityThresholdResponseListener;

/**
 * Declares setGyroActivityThreshold, which takes the threshold as a float and a byte target, plus
 * add and remove methods for its response listener type.
 */
public interface HasSetGyroActivityThresholdWithTargetsCommand {
	
	public void addSetGyroActivityThresholdResponseListener(
			HasSetGyroActivityThresholdResponseListener listener);

	public void removeSetGyroActivityThresholdResponseListener(
			HasSetGyroActivityThresholdResponseListener listener);
	
	public void setGyroActivityThreshold(float threshold, byte target);
}
