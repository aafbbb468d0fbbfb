package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetSensorStreamingMaskResponseListener;

/**
 * Declares setSensorStreamingMask, which takes an int divisor, a short packet_frames and a long
 * sensor_mask before a byte target, plus add and remove methods for its response listener.
 */
public interface HasSetSensorStreamingMaskWithTargetsCommand {
	
	public void addSetSensorStreamingMaskResponseListener(
			HasSetSensorStreamingMaskResponseListener listener);

	public void removeSetSensorStreamingMaskResponseListener(
			HasSetSensorStreamingMaskResponseListener listener);
	
	public void setSensorStreamingMask(int divisor, short packet_frames,
			long sensor_mask, byte target);
}
