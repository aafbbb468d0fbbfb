/*
 * Declares setLocatorFlags, which takes one short, along with add and remove methods for the
 * listener of its response.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSetLocatorFlagsResponseListener;

public interface HasSetLocatorFlagsCommand {
	
	public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener);
	public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener);
	public void setLocatorFlags(short param1);
}
