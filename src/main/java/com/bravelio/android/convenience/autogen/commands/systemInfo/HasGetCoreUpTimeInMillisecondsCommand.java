/*
 * Declares a request for the core up time in milliseconds, taking no arguments, plus add and
 * remove methods for its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;

public interface HasGetCoreUpTimeInMillisecondsCommand
{
	void getCoreUpTimeInMilliseconds();
	
	void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener);
	
	void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener);

}
