/*
 * Declares getSecondaryMcuBootloaderVersion with a lone targets byte and a void return, alongside
 * add and remove methods for HasGetSecondaryMcuBootloaderVersionResponseListener, whose
 * notify-only counterpart is a separate interface.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionResponseListener;

public interface HasGetSecondaryMcuBootloaderVersionWithTargetsCommand 
{
	void getSecondaryMcuBootloaderVersion(byte targets);
	void addGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener);
	void removeGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener);
}
