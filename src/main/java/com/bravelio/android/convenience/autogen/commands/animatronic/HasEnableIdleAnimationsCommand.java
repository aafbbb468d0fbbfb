/*
 * Contract for sending a boolean enable flag, paired with methods that register and unregister
 * listeners for the response.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableIdleAnimationsResponseListener;

public interface HasEnableIdleAnimationsCommand
{
	public void enableIdleAnimations(boolean targetEnable);
	public void addEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener);
	public void removeEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener);
}
