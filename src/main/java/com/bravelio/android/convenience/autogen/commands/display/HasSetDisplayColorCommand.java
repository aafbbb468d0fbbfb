package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayColorResponseListener;

/**
 * <p>Set the display to one color.</p>
 * 
 * <p>Important:  Setting the color is good for clearing the display or turning it all one color.  This action clears anything that was displayed in display memory.</p>
 * 
 * <p>Warning:  This command will be ignored if an animation is running.  The animation must force the device into idle mode to prevent intermittent color changes from affecting the display.</p>
 * 
 */
public interface HasSetDisplayColorCommand
{
	/**
	 * The color is ignored while an animation runs. Check getAnimationCompleteStatus before
	 * relying on this call to clear the display.
	 */
	public void addSetDisplayColorResponseListener(HasSetDisplayColorResponseListener listener);

	/**
	 * <p>Set the display to one color.</p>
	 * 
	 * <p>Important:  Setting the color is good for clearing the display or turning it all one color.  This action clears anything that was displayed in display memory.</p>
	 * 
	 * <p>Warning:  This command will be ignored if an animation is running.  The animation must force the device into idle mode to prevent intermittent color changes from affecting the display.</p>
	 * 
	 * @param red <p>Red component of the color</p>
	 * @param green <p>Green component of the color</p>
	 * @param blue <p>Blue component of the color</p>
	 */
	public void setDisplayColor(short red, short green, short blue);

	public void removeSetDisplayColorResponseListener(HasSetDisplayColorResponseListener listener);
}
