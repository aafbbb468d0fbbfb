/*
 * Declares an argument-free boot reason request, plus add and remove methods for the listeners
 * that receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootReasonResponseListener;

public interface HasGetBootReasonCommand
{
	void getBootReason();
	
	void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener);
	
	void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener listener);

}
