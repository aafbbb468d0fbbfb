/*
 * Declares an SOS message request taking no arguments, plus add and remove methods for the
 * listeners receiving its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSosMessageResponseListener;

public interface HasGetSosMessageCommand
{
	void getSosMessage();
	
	void addGetSosMessageResponseListener(HasGetSosMessageResponseListener listener);
	
	void removeGetSosMessageResponseListener(HasGetSosMessageResponseListener listener);

}
