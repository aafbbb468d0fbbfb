/*
 * Contract for a command that takes a boolean enable flag, with add and remove methods for the
 * listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableLegActionNotifyResponseListener;

public interface HasEnableLegActionNotifyCommand
{
	public void enableLegActionNotify(boolean targetEnable);
	public void addEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener);
	public void removeEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener);
}
