/*
 * Declares getModelNumber with a targets byte as its only argument, plus add and remove methods
 * for HasGetModelNumberResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetModelNumberResponseListener;

public interface HasGetModelNumberWithTargetsCommand 
{
	void getModelNumber(byte targets);
	void addGetModelNumberResponseListener(HasGetModelNumberResponseListener listener);
	void removeGetModelNumberResponseListener(HasGetModelNumberResponseListener listener);
}
