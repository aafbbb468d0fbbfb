/*
 * Declares only add and remove methods for secondary Mcu bootloader version notify listeners, with
 * no method that sends a request.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyListener;

public interface HasGetSecondaryMcuBootloaderVersionNotifyCommand
{
	void addGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener);
	
	void removeGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener);

}
