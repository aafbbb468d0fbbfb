/*
 * Declares getSosMessage with a single targets byte and no return value, beside add and remove
 * methods for HasGetSosMessageResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSosMessageResponseListener;

public interface HasGetSosMessageWithTargetsCommand 
{
	void getSosMessage(byte targets);
	void addGetSosMessageResponseListener(HasGetSosMessageResponseListener listener);
	void removeGetSosMessageResponseListener(HasGetSosMessageResponseListener listener);
}
