/*
 * Declares getMainAppVersion, taking only a targets byte and returning nothing, with matching add
 * and remove methods for HasGetMainAppVersionResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;

public interface HasGetMainAppVersionWithTargetsCommand 
{
	void getMainAppVersion(byte targets);
	void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener);
	void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener);
}
