/*
 * Declares no command method, only add and remove methods for
 * HasGetSecondaryMcuBootloaderVersionNotifyListener, unlike the sibling interface that also
 * declares a request call.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyListener;

public interface HasGetSecondaryMcuBootloaderVersionNotifyWithTargetsCommand 
{
	void addGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener);
	void removeGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener);
}
