/*
 * Listener-only contract with no send method. LegActionCompleteNotifyCommand implements it and
 * decodes each message into an enum.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasLegActionCompleteNotifyListener;

public interface HasLegActionCompleteNotifyCommand
{
	public void addLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener);
	public void removeLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener);
}
