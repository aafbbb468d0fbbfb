/*
 * Declares a request taking a short and a short array, with methods to add and remove the
 * listeners that receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasI2CScanResponseListener;

public interface HasI2CScanCommand
{

	public abstract void i2CScan(short intent, short[] addresses);

	public abstract void addI2CScanResponseListener(HasI2CScanResponseListener listener);

	public abstract void removeI2CScanResponseListener(HasI2CScanResponseListener listener);

}
