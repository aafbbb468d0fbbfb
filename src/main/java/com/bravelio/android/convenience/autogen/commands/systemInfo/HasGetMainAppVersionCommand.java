/*
 * Declares a main app version request taking no arguments, plus add and remove methods for the
 * listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;

public interface HasGetMainAppVersionCommand
{
	void getMainAppVersion();
	
	void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener);
	
	void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener);

}
