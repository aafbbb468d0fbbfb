/*
 * Declares the part of BeginReflashCommand that takes no targets argument: adding and removing
 * response listeners, and sending the begin-reflash request.
 */
package com.bravelio.android.convenience.autogen.commands.bootloader;

import com.bravelio.android.convenience.autogen.listeners.bootloader.HasBeginReflashResponseListener;

/** 
* Sends the bootloader's begin-reflash command.
*/
public interface HasBeginReflashCommand
{
	void addBeginReflashResponseListener(HasBeginReflashResponseListener listener);
	void beginReflash();
	void removeBeginReflashResponseListener(HasBeginReflashResponseListener listener);
}
