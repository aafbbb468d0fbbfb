/*
 * Declares listener registration plus a no-argument request for the charger state of the toy.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetChargerStateResponseListener;

public interface HasGetChargerStateCommand {

	public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);
	public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener);
	public void getChargerState();
}
