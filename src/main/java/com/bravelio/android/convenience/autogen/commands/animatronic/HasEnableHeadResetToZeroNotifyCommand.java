/*
 * Contract for a command that sends one boolean enable flag. Callers can also add or remove
 * listeners that receive the matching response.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableHeadResetToZeroNotifyResponseListener;

public interface HasEnableHeadResetToZeroNotifyCommand
{
	public void enableHeadResetToZeroNotify(boolean targetEnable);
	public void addEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener);
	public void removeEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener);
}
