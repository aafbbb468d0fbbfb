/*
 * Implemented by GetTrophyModeEnabledCommand. There, the no-argument request targets 0xFF and
 * listeners receive the decoded boolean.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetTrophyModeEnabledResponseListener;

public interface HasGetTrophyModeEnabledCommand
{
	public void getTrophyModeEnabled();
	public void addGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener);
	public void removeGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener);
}
