/*
 * Sets an extended sensor streaming mask, a single long, on a byte target id. Companion methods
 * add and remove HasSetExtendedSensorStreamingMaskResponseListener instances.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;

public interface HasSetExtendedSensorStreamingMaskWithTargetsCommand
{	
	public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener hasSetExtendedSensorStreamingMaskResponseListener);
	public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener hasSetExtendedSensorStreamingMaskResponseListener);

	public void setExtendedSensorStreamingMask(long mask, byte targetId);
}
