/*
 * Declares clearSosMessage, which takes a single targets byte and returns nothing, together with
 * add and remove methods for HasClearSosMessageResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearSosMessageResponseListener;

public interface HasClearSosMessageWithTargetsCommand 
{
	void clearSosMessage(byte targets);
	void addClearSosMessageResponseListener(HasClearSosMessageResponseListener listener);
	void removeClearSosMessageResponseListener(HasClearSosMessageResponseListener listener);
}
