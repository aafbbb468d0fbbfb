/*
 * Declares an argument-free Uid request, plus add and remove methods for the listeners that
 * receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetUidResponseListener;

public interface HasGetUidCommand
{
	void getUid();
	
	void addGetUidResponseListener(HasGetUidResponseListener listener);
	
	void removeGetUidResponseListener(HasGetUidResponseListener listener);

}
