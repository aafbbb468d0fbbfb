package com.bravelio.android.convenience.autogen.commands.systemMode;

import com.bravelio.android.convenience.autogen.listeners.systemMode.HasEnableDesktoyModeResponseListener;

/**
 * Untargeted form of the desktoy-mode command. EnableDesktoyModeCommand implements it alongside
 * the with-targets interface, which adds overloads taking a didTarget byte.
 */
public interface HasEnableDesktoyModeCommand
{
		/**
		  * Adds the specified listener in the 'HasEnableDesktoyModeResponse' structure. All future parsing
		  * of inbound EnableDesktoyModeResponse responses will be response to a command and
		  * the listener will be called when parsing is complete from the receive loop.
		  */
		public void addEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener); 

		/**
		  * Removes the specified listener from the 'HasEnableDesktoyModeResponse' structure if it had been previously added.
		  */
		public void removeEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener);

		/**
		  * Sends an EnableDesktoyMode command
		  */
		public void enableDesktoyMode(boolean desktoyMode);

		
}
