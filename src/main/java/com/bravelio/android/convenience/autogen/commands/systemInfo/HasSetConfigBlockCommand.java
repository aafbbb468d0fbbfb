/*
 * Declares a config block write request taking a block id, a start address and a short array, plus
 * add and remove methods for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSetConfigBlockResponseListener;

public interface HasSetConfigBlockCommand
{
	void setConfigBlock(long blockId, long startAddress, short[] data);
	
	void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener);
	
	void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener);

}
