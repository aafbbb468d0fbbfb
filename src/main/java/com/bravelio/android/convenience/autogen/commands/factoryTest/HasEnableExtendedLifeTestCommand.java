/*
 * Declares the contract for sending a boolean request and for adding and removing listeners that
 * receive its response. EnableExtendedLifeTestCommand implements it.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;

public interface HasEnableExtendedLifeTestCommand
{

	public abstract void enableExtendedLifeTest(boolean enable);

	public abstract void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener);

	public abstract void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener);

}
