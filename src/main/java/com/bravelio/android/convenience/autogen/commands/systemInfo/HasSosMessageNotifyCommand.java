/*
 * Declares only add and remove methods for SOS message notify listeners; nothing here sends a
 * request.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSosMessageNotifyListener;

public interface HasSosMessageNotifyCommand
{
	void addSosMessageNotifyListener(HasSosMessageNotifyListener listener);
	
	void removeSosMessageNotifyListener(HasSosMessageNotifyListener listener);

}
