package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetTextColorResponseListener;

/**
 * <p>Returns the color of the text on the display.</p>
 * 
 */
public interface HasGetTextColorCommand
{
	/**
	 * The color arrives as separate red, green and blue values, one reply byte each.
	 */
	public void addGetTextColorResponseListener(HasGetTextColorResponseListener listener);

	/**
	 * <p>Returns the color of the text on the display.</p>
	 * 
	 */
	public void getTextColor();

	public void removeGetTextColorResponseListener(HasGetTextColorResponseListener listener);
}
