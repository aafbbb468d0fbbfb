/*
 * Declares getUid taking only a targets byte, with add and remove methods for
 * HasGetUidResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetUidResponseListener;

public interface HasGetUidWithTargetsCommand 
{
	void getUid(byte targets);
	void addGetUidResponseListener(HasGetUidResponseListener listener);
	void removeGetUidResponseListener(HasGetUidResponseListener listener);
}
