package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasSetLegPositionResponseListener;

/**
 * Contract for sending a single float value and managing the listeners that receive its response.
 */
public interface HasSetLegPositionCommand {
	public void setLegPosition(float VarValue);
	public void addSetLegPositionResponseListener(HasSetLegPositionResponseListener listener);
	public void removeSetLegPositionResponseListener(HasSetLegPositionResponseListener listener);
}
