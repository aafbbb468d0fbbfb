/*
 * Declares resetLocatorXAndY, which takes no arguments, together with add and remove methods for
 * the listener that receives its response.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasResetLocatorXAndYResponseListener;

public interface HasResetLocatorXAndYCommand {
	
	public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener);
	public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener);
	public void resetLocatorXAndY();
}
