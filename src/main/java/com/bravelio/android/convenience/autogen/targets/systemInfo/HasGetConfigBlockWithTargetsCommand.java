/*
 * Declares getConfigBlock taking just a targets byte and returning nothing, alongside add and
 * remove methods for HasGetConfigBlockResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetConfigBlockResponseListener;

public interface HasGetConfigBlockWithTargetsCommand 
{
	void getConfigBlock(byte targets);
	void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener);
	void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener);
}
