package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasClearDisplayResponseListener;

/**
 * <p>Clear a drawn animation, background color, and text from the display.</p>
 * 
 * <p>This does not clear displays.</p>
 * 
 */
public interface HasClearDisplayCommand
{
	/**
	 * Receives the outcome of each clearDisplay request, whether it succeeded or failed.
	 */
	public void addClearDisplayResponseListener(HasClearDisplayResponseListener listener);

	/**
	 * <p>Clear a drawn animation, background color, and text from the display.</p>
	 * 
	 * <p>This does not clear displays.</p>
	 * 
	 */
	public void clearDisplay();

	public void removeClearDisplayResponseListener(HasClearDisplayResponseListener listener);
}
