/*
 * Declares a secondary main app version request taking no arguments, together with add and remove
 * methods for the listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener;

public interface HasGetSecondaryMainAppVersionCommand
{
	void getSecondaryMainAppVersion();
	
	void addGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener);
	
	void removeGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener);

}
