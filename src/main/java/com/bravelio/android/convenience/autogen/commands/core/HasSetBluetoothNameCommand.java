/*
 * Untargeted contract that SetBluetoothNameCommand implements, taking the name string to send.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasSetBluetoothNameResponseListener;

public interface HasSetBluetoothNameCommand {

	public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);
	public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);
	public void setBluetoothName(String inName);
}
