/*
 * Declares a config block read request with no arguments, plus add and remove methods for its
 * response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetConfigBlockResponseListener;

public interface HasGetConfigBlockCommand
{
	void getConfigBlock();
	
	void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener);
	
	void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener);

}
