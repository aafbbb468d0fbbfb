package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayBackgroundColorResponseListener;

/**
 * <p>Return the background color on the display.</p>
 * 
 */
public interface HasGetDisplayBackgroundColorCommand
{
	/**
	 * Each getDisplayBackgroundColor request is answered through these listeners, with success or
	 * failure.
	 */
	public void addGetDisplayBackgroundColorResponseListener(HasGetDisplayBackgroundColorResponseListener listener);

	/**
	 * <p>Return the background color on the display.</p>
	 * 
	 */
	public void getDisplayBackgroundColor();

	public void removeGetDisplayBackgroundColorResponseListener(HasGetDisplayBackgroundColorResponseListener listener);
}
