/*
 * Contract for a request that takes no arguments, together with methods that add and remove
 * listeners for its response.
 */
package com.bravelio.android.convenience.autogen.commands.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetHeadPositionResponseListener;

public interface HasGetHeadPositionCommand {
	public void getHeadPosition();
	public void addGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener);
	public void removeGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener);
}
