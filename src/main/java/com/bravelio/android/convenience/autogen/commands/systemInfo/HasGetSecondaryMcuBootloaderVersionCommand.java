/*
 * Declares a secondary Mcu bootloader version request taking no arguments, together with add and
 * remove methods for the listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionResponseListener;

public interface HasGetSecondaryMcuBootloaderVersionCommand
{
	void getSecondaryMcuBootloaderVersion();
	
	void addGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener);
	
	void removeGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener);

}
