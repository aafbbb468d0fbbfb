package com.bravelio.android.convenience.commands.systemMode;

import com.bravelio.android.convenience.listeners.systemMode.HasGetOutOfBoxStateResponseListener;

/**
 * Request takes no arguments here; the implementing class adds a device-mask overload.
 */
public interface HasGetOutOfBoxStateCommand
{

	///Get out of box state
	void addGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener getOutOfBoxStateResponseListener);

	///Get out of box state
	void getOutOfBoxState();

	///Get out of box state
	void removeGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener getOutOfBoxStateResponseListener);
}
