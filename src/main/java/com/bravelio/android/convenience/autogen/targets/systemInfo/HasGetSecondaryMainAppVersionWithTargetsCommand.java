/*
 * Declares getSecondaryMainAppVersion, which takes a single targets byte and returns nothing,
 * together with add and remove methods for HasGetSecondaryMainAppVersionResponseListener objects
 * kept by implementers.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener;

public interface HasGetSecondaryMainAppVersionWithTargetsCommand 
{
	void getSecondaryMainAppVersion(byte targets);
	void addGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener);
	void removeGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener);
}
