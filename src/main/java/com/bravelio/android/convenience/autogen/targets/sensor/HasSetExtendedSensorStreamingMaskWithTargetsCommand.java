package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;

/**
 * Declares setExtendedSensorStreamingMask, which takes the mask as a long and a byte target, plus
 * listener add and remove methods; setSensorStreamingMask is a separate interface with more
 * parameters.
 */
public interface HasSetExtendedSensorStreamingMaskWithTargetsCommand {
	
	public void addSetExtendedSensorStreamingMaskResponseListener(
			HasSetExtendedSensorStreamingMaskResponseListener listener);

	public void removeSetExtendedSensorStreamingMaskResponseListener(
			HasSetExtendedSensorStreamingMaskResponseListener listener);
	
	public void setExtendedSensorStreamingMask(long mask, byte target);
}
