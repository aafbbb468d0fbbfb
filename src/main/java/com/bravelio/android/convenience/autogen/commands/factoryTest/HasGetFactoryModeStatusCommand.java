/*
 * Declares a no-argument query plus methods to add and remove listeners.
 * GetFactoryModeStatusCommand implements it and reports a boolean, or null arguments on failure.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;

public interface HasGetFactoryModeStatusCommand
{

	public abstract void getFactoryModeStatus();

	public abstract void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener);

	public abstract void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener);

}
