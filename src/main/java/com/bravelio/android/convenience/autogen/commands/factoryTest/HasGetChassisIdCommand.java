/*
 * Declares a no-argument request and methods to add and remove listeners. GetChassisIdCommand
 * implements it and delivers decoded results to those listeners.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListener;

public interface HasGetChassisIdCommand
{

	public abstract void getChassisId();

	public abstract void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);

	public abstract void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);

}
