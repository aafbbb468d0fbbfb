/*
 * Declares writeConfigBlock, which takes only a targets byte and no key or data, plus add and
 * remove methods for HasWriteConfigBlockResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasWriteConfigBlockResponseListener;

public interface HasWriteConfigBlockWithTargetsCommand 
{
	void writeConfigBlock(byte targets);
	void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener);
	void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener);
}
