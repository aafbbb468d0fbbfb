/*
 * Declares enableSosMessageNotify, whose boolean flag comes before the targets byte, along with
 * add and remove methods for HasEnableSosMessageNotifyResponseListener objects that implementers
 * keep.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEnableSosMessageNotifyResponseListener;

public interface HasEnableSosMessageNotifyWithTargetsCommand 
{
	void enableSosMessageNotify(boolean enable, byte targets);
	void addEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener);
	void removeEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener);
}
