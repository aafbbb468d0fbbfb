package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayModeResponseListener;

/**
 * <p>Get the current display mode.</p>
 * 
 */
public interface HasGetDisplayModeCommand
{
	/**
	 * Receives the current display mode for each getDisplayMode request.
	 */
	public void addGetDisplayModeResponseListener(HasGetDisplayModeResponseListener listener);

	/**
	 * <p>Get the current display mode.</p>
	 * 
	 */
	public void getDisplayMode();

	public void removeGetDisplayModeResponseListener(HasGetDisplayModeResponseListener listener);
}
