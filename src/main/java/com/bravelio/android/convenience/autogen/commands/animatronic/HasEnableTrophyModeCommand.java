/*
 * Contract for sending a boolean enable flag and managing the listeners that receive the response.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableTrophyModeResponseListener;

public interface HasEnableTrophyModeCommand
{
	public void enableTrophyMode(boolean targetEnable);
	public void addEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener);
	public void removeEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener);
}
