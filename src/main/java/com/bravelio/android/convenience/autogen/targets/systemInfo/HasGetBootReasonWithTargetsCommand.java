/*
 * Declares getBootReason, which takes only a targets byte and returns nothing, plus registration
 * and removal of HasGetBootReasonResponseListener objects.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootReasonResponseListener;

public interface HasGetBootReasonWithTargetsCommand 
{
	void getBootReason(byte targets);
	void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener);
	void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener listener);
}
