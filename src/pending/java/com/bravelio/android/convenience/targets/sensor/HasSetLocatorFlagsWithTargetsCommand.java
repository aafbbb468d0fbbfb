/*
 * Sets locator flags, passed as a short mask, on a byte target id, with add and remove methods for
 * its response listener.
 */
package com.bravelio.android.convenience.targets.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetLocatorFlagsResponseListener;

public interface HasSetLocatorFlagsWithTargetsCommand 
{	
	public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener hasSetLocatorFlagsResponseListener);
	public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener hasSetLocatorFlagsResponseListener);

	public void setLocatorFlags(short mask, byte targetId);
}
