/*
 * Declares a model number request taking no arguments, with add and remove methods for the
 * listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetModelNumberResponseListener;

public interface HasGetModelNumberCommand
{
	void getModelNumber();
	
	void addGetModelNumberResponseListener(HasGetModelNumberResponseListener listener);
	
	void removeGetModelNumberResponseListener(HasGetModelNumberResponseListener listener);

}
