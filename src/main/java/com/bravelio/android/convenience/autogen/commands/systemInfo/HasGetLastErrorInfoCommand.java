/*
 * Declares a last error info request taking no arguments, plus add and remove methods for the
 * listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetLastErrorInfoResponseListener;

public interface HasGetLastErrorInfoCommand
{
	void getLastErrorInfo();
	
	void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener);
	
	void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener);

}
