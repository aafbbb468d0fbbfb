package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener;

/**
 * Listener-only contract. It has no send method and only lets callers register and unregister
 * listeners for the notification.
 */
public interface HasPlayAnimationCompleteNotifyCommand
{
	public void addPlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener);
	public void removePlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener);
}
