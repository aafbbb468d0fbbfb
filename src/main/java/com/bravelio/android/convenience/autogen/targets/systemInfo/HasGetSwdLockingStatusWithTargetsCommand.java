/*
 * Declares getSwdLockingStatus, which takes a lone targets byte and returns nothing, paired with
 * add and remove methods for HasGetSwdLockingStatusResponseListener objects.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;

public interface HasGetSwdLockingStatusWithTargetsCommand 
{
	void getSwdLockingStatus(byte targets);
	void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener);
	void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener);
}
