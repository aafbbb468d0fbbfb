/*
 * Declares a clearEventLog call that takes only a targets byte and returns nothing, plus add and
 * remove methods for HasClearEventLogResponseListener objects.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearEventLogResponseListener;

public interface HasClearEventLogWithTargetsCommand 
{
	void clearEventLog(byte targets);
	void addClearEventLogResponseListener(HasClearEventLogResponseListener listener);
	void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener);
}
