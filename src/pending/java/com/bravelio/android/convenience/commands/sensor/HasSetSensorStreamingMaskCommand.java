/*
 * Declares setSensorStreamingMask, whose three arguments are an int, a short and a long in that
 * order, plus add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetSensorStreamingMaskResponseListener;

public interface HasSetSensorStreamingMaskCommand {
	
	public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener);
	public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener);
	public void setSensorStreamingMask(int param1, short param2, long param3);
}
