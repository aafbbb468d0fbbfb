/*
 * Declares listener registration plus a no-argument request for Bluetooth info, the untargeted
 * form of that command.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetBluetoothInfoResponseListener;

public interface HasGetBluetoothInfoCommand {

	public void addGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener);
	public void removeGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener);
	public void getBluetoothInfo();
}
