/*
 * Declares getEventLogStatus with a targets byte as its sole argument and a void return, beside
 * add and remove methods for HasGetEventLogStatusResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogStatusResponseListener;

public interface HasGetEventLogStatusWithTargetsCommand 
{
	void getEventLogStatus(byte targets);
	void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener);
	void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener);
}
