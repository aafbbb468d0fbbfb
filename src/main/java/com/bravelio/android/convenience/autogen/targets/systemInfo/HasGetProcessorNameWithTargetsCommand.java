/*
 * Declares getProcessorName, taking only a targets byte and returning nothing, paired with add and
 * remove methods for HasGetProcessorNameResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;

public interface HasGetProcessorNameWithTargetsCommand 
{
	void getProcessorName(byte targets);
	void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener);
	void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener);
}
