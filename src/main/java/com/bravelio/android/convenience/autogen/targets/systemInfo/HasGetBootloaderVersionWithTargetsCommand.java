/*
 * Declares getBootloaderVersion with a void return and a lone targets byte, next to add and remove
 * methods for HasGetBootloaderVersionResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;

public interface HasGetBootloaderVersionWithTargetsCommand 
{
	void getBootloaderVersion(byte targets);
	void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener);
	void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener);
}
