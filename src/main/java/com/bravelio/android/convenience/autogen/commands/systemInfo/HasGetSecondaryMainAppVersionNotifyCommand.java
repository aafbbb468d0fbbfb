/*
 * Declares only add and remove methods for secondary main app version notify listeners; unlike its
 * request counterpart, it has no method that sends anything.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener;

public interface HasGetSecondaryMainAppVersionNotifyCommand
{
	void addGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener);
	
	void removeGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener);

}
