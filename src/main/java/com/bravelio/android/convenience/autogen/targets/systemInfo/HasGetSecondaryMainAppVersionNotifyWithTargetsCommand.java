/*
 * Declares no command method at all, only add and remove methods for
 * HasGetSecondaryMainAppVersionNotifyListener, so callers can attach or detach that listener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener;

public interface HasGetSecondaryMainAppVersionNotifyWithTargetsCommand 
{
	void addGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener);
	void removeGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener);
}
