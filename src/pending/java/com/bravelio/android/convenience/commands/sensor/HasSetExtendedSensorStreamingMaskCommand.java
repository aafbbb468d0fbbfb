/*
 * Declares setExtendedSensorStreamingMask, which takes one long argument, along with add and
 * remove methods for the listener that is given its response.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;

public interface HasSetExtendedSensorStreamingMaskCommand {
	
	public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener);
	public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener);
	public void setExtendedSensorStreamingMask(long param1);
}
