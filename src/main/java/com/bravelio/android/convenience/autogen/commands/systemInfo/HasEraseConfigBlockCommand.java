/*
 * Declares a request to erase the config block with a given id, with add and remove methods for
 * its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEraseConfigBlockResponseListener;

public interface HasEraseConfigBlockCommand
{
	void eraseConfigBlock(long blockId);
	
	void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener);
	
	void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener);

}
