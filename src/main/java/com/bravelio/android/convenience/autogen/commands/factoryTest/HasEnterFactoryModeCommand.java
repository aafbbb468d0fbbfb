/*
 * Declares the contract for sending a long-valued request and managing its response listeners.
 * EnterFactoryModeCommand implements it alongside a targeted variant.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;

public interface HasEnterFactoryModeCommand
{

	public abstract void enterFactoryMode(long command);

	public abstract void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener);

	public abstract void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener);

}
