/*
 * Declares an argument-free event log status request, together with add and remove methods for the
 * listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogStatusResponseListener;

public interface HasGetEventLogStatusCommand
{
	void getEventLogStatus();
	
	void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener);
	
	void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener);

}
