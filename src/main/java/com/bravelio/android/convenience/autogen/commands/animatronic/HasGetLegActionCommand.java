/*
 * Contract for a request that takes no arguments, plus registration and removal of listeners for
 * its response.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegActionResponseListener;

public interface HasGetLegActionCommand
{
	public void getLegAction();
	public void addGetLegActionResponseListener(HasGetLegActionResponseListener listener);
	public void removeGetLegActionResponseListener(HasGetLegActionResponseListener listener);
}
