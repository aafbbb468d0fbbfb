/*
 * Declares setConfigBlock together with add and remove methods for
 * HasSetConfigBlockResponseListener objects.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSetConfigBlockResponseListener;

public interface HasSetConfigBlockWithTargetsCommand 
{
	/**
	 * Takes a long storage key, a long data length and a short array of data, in that order,
	 * before the targets byte.
	 */
	void setConfigBlock( long storageKey ,  long dataLength ,  short[] data , byte targets);
	void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener);
	void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener);
}
