/*
 * Declares listener registration plus a no-argument request for the power state of the toy.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener;

public interface HasGetPowerStateCommand {

	public void addGetPowerStateResponseListener(HasGetPowerStateResponseListener listener);
	public void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener);
	public void getPowerState();
}
