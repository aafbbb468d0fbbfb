/*
 * Declares a write config block request taking no arguments, with add and remove methods for the
 * listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasWriteConfigBlockResponseListener;

public interface HasWriteConfigBlockCommand
{
	void writeConfigBlock();
	
	void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener);
	
	void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener);

}
