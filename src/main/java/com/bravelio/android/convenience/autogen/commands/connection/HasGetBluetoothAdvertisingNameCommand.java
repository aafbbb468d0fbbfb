/*
 * Declares the part of GetBluetoothAdvertisingNameCommand that takes no targets argument:
 * registering and unregistering listeners for the reply, and sending the query, which the
 * implementation sends with targets byte 0xFF.
 */
package com.bravelio.android.convenience.autogen.commands.connection;

import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;

/** 
* This command is used to query the Bluetooth advertising name.
*/
public interface HasGetBluetoothAdvertisingNameCommand
{
	void addGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener);
	void getBluetoothAdvertisingName();
	void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener);
}
