package com.bravelio.android.convenience.commands.systemMode;

import com.bravelio.android.convenience.listeners.systemMode.HasEnableOutOfBoxStateResponseListener;

/**
 * Declares only the unmasked send; the implementing class also accepts a device mask.
 */
public interface HasEnableOutOfBoxStateCommand
{

	///Enable out of box system mode
	void addEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener enableOutOfBoxStateResponseListener);

	///Enable out of box system mode
	void enableOutOfBoxState(boolean enable);

	///Enable out of box system mode
	void removeEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener enableOutOfBoxStateResponseListener);
}
