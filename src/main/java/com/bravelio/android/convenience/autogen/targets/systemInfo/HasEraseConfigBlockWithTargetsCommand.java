/*
 * Declares eraseConfigBlock, which takes a long storage key followed by a targets byte, with
 * matching add and remove methods for HasEraseConfigBlockResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEraseConfigBlockResponseListener;

public interface HasEraseConfigBlockWithTargetsCommand 
{
	void eraseConfigBlock(long storageKey, byte targets);
	void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener);
	void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener);
}
