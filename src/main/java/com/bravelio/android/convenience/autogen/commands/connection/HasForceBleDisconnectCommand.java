/*
 * Declares the part of ForceBleDisconnectCommand that takes no targets argument: adding and
 * removing response listeners, and sending the disconnect, which the implementation sends with
 * targets byte 0xFF.
 */
package com.bravelio.android.convenience.autogen.commands.connection;

import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener;

/** 
* Sends the command that forces a BLE disconnect.
*/
public interface HasForceBleDisconnectCommand
{
	void addForceBleDisconnectResponseListener(HasForceBleDisconnectResponseListener listener);
	void forceBleDisconnect();
	void removeForceBleDisconnectResponseListener(HasForceBleDisconnectResponseListener listener);
}
