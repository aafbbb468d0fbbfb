/*
 * Declares no command method, only add and remove methods for HasSosMessageNotifyListener objects.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSosMessageNotifyListener;

public interface HasSosMessageNotifyWithTargetsCommand 
{
	void addSosMessageNotifyListener(HasSosMessageNotifyListener listener);
	void removeSosMessageNotifyListener(HasSosMessageNotifyListener listener);
}
