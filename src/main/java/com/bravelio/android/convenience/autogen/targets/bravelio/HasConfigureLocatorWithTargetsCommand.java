package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasConfigureLocatorResponseListener;

/**
 * Declares configureLocator, which takes flags, x, y and a yaw tare angle as shorts before a byte
 * target, together with add and remove methods for its response listener.
 */
public interface HasConfigureLocatorWithTargetsCommand {
	
	public void addConfigureLocatorResponseListener(
			HasConfigureLocatorResponseListener listener);

	public void removeConfigureLocatorResponseListener(
			HasConfigureLocatorResponseListener listener);
	
	public void configureLocator(short flags, short x, short y,
			short yawTareAngle, byte target);
}
