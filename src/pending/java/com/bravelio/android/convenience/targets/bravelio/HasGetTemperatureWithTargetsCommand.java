/*
 * Requests a temperature reading from a byte target id, alongside adding and removing
 * HasGetTemperatureResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetTemperatureResponseListener;

public interface HasGetTemperatureWithTargetsCommand 
{
	public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener hasGetTemperatureResponseListener);
	public void getTemperature(byte targetId);
	public void removeGetTemperatureResponseListener(HasGetTemperatureResponseListener hasGetTemperatureResponseListener);
}
