/*
 * Exposes the found addresses as a short array; I2CScanResponseListenerArgs implements it.
 */
package com.bravelio.android.convenience.autogen.listeners.factoryTest;

public interface HasI2CScanResponseListenerArgs {
	public short[] getTwiAddressFound();
}
