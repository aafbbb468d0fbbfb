/*
 * Sets a sensor streaming mask and manages its response listeners.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetSensorStreamingMaskResponseListener;

public interface HasSetSensorStreamingMaskWithTargetsCommand 
{	
	public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener hasSetSensorStreamingMaskResponseListener);
	public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener hasSetSensorStreamingMaskResponseListener);

	/**
	 * The divisor is an int, the packet frame count a short and the mask a long, all passed before
	 * the byte target id.
	 */
	public void setSensorStreamingMask(int divisor, short packetFrameCount, long mask, byte targetId);
}
