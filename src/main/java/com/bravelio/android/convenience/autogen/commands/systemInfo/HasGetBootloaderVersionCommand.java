/*
 * Declares a bootloader version request taking no arguments, together with add and remove methods
 * for the listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;

public interface HasGetBootloaderVersionCommand
{
	void getBootloaderVersion();
	
	void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener);
	
	void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener);

}
