package com.bravelio.android.convenience.autogen.commands.connection;

import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;

/** 
* This command is used to query the Bluetooth name.
*/
public interface HasGetBluetoothNameCommand
{
	void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener);
	/**
	 * Returns nothing; the name goes to response listeners, with null args on failure.
	 */
	void getBluetoothName();
	void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener);
}
