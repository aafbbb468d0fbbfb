/*
 * Listener-only contract with no send method. HeadResetToZeroNotifyCommand implements it, and only
 * receives messages.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasHeadResetToZeroNotifyListener;

public interface HasHeadResetToZeroNotifyCommand
{
	public void addHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener);
	public void removeHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener);
}
