package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasSetHeadPositionResponseListener;

/**
 * Contract for sending a float value, together with registration and removal of listeners for the
 * response.
 */
public interface HasSetHeadPositionCommand {
	public void setHeadPosition(float VarValue);
	public void addSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener);
	public void removeSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener);
}
