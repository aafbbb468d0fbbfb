package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetTemperatureResponseListener;

/**
 * Defines getTemperature, which takes only a byte target and returns void, together with add and
 * remove methods for its response listener type.
 */
public interface HasGetTemperatureWithTargetsCommand {
	
	public void addGetTemperatureResponseListener(
			HasGetTemperatureResponseListener listener);

	public void removeGetTemperatureResponseListener(
			HasGetTemperatureResponseListener listener);
	
	public void getTemperature(byte target);
}
