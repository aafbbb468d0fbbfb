/*
 * Declares an argument-free processor name request, plus add and remove methods for the listeners
 * that receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;

public interface HasGetProcessorNameCommand
{
	void getProcessorName();
	
	void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener);
	
	void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener);

}
