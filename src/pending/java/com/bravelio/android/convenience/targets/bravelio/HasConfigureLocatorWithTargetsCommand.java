/*
 * Sends locator settings to a byte target id: a short flags value, X and Y centimetre values and a
 * yaw tare in degrees. Companion methods add and remove the matching response listener.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasConfigureLocatorResponseListener;

public interface HasConfigureLocatorWithTargetsCommand
{
	public void addConfigureLocatorResponseListener(HasConfigureLocatorResponseListener hasConfigureLocatorResponseListener);
	public void configureLocator(short flags, short XCentimeters, short YCentimeters, short yawTareDegrees, byte targetId);
	public void removeConfigureLocatorResponseListener(HasConfigureLocatorResponseListener hasConfigureLocatorResponseListener);
}
