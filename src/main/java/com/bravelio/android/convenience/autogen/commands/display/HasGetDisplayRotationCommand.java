package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayRotationResponseListener;

/**
 * <p>Returns the rotation setting of the display.</p>
 * 
 */
public interface HasGetDisplayRotationCommand
{
	/**
	 * Receives the rotation setting, one of the four right-angle values that setDisplayRotation
	 * accepts.
	 */
	public void addGetDisplayRotationResponseListener(HasGetDisplayRotationResponseListener listener);

	/**
	 * <p>Returns the rotation setting of the display.</p>
	 * 
	 */
	public void getDisplayRotation();

	public void removeGetDisplayRotationResponseListener(HasGetDisplayRotationResponseListener listener);
}
