/*
 * Declares getCoreUpTimeInMilliseconds, which takes only a targets byte and has no return value,
 * paired with add and remove methods for HasGetCoreUpTimeInMillisecondsResponseListener objects.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;

public interface HasGetCoreUpTimeInMillisecondsWithTargetsCommand 
{
	void getCoreUpTimeInMilliseconds(byte targets);
	void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener);
	void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener);
}
