/*
 * Declares a request that turns SOS message notifications on or off, plus add and remove methods
 * for the listeners that receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEnableSosMessageNotifyResponseListener;

public interface HasEnableSosMessageNotifyCommand
{
	void enableSosMessageNotify(boolean enableNotifications);
	
	void addEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener);
	
	void removeEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener);

}
