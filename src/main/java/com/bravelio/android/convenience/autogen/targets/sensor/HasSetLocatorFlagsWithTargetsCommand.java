package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetLocatorFlagsResponseListener;

/**
 * Declares setLocatorFlags, which takes one short flag and a byte target, plus add and remove
 * methods for its response listener.
 */
public interface HasSetLocatorFlagsWithTargetsCommand {
	
	public void addSetLocatorFlagsResponseListener(
			HasSetLocatorFlagsResponseListener listener);

	public void removeSetLocatorFlagsResponseListener(
			HasSetLocatorFlagsResponseListener listener);
	
	public void setLocatorFlags(short flag, byte target);
}
