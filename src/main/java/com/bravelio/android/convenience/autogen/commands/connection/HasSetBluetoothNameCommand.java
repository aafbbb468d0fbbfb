/*
 * Declares adding and removing listeners for replies to a name change, and setBluetoothName, which
 * takes the new name as a String. Follows the same listener pattern as the other command
 * interfaces.
 */
package com.bravelio.android.convenience.autogen.commands.connection;

import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;

/** 
* This command is used to set the Bluetooth name.
*/
public interface HasSetBluetoothNameCommand
{
	void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);
	void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener);
	void setBluetoothName(String bluetoothName);
}
