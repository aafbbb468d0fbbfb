/*
 * Declares getLastErrorInfo, which takes only a targets byte and returns nothing, together with
 * add and remove methods for HasGetLastErrorInfoResponseListener objects.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetLastErrorInfoResponseListener;

public interface HasGetLastErrorInfoWithTargetsCommand 
{
	void getLastErrorInfo(byte targets);
	void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener);
	void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener);
}
