/*
 * Sends the toy API request keyed by the byte pair 0x19/0x1D, with no payload, and reports its
 * outcome to listeners. Construction registers the object with the toy under that pair.
 * forceBleDisconnect sends either to the given targets or with the fixed targets byte 0xFF. A
 * response reaches listeners as a ResponseStatus built from the error code. A failure reaches them
 * as one built from false, the id code, the error text and the type.
 */
package com.bravelio.android.convenience.autogen.commands.connection;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener;
import com.bravelio.android.convenience.autogen.targets.connection.HasForceBleDisconnectWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/** 
* Sends the command that forces a BLE disconnect.
*/
public class ForceBleDisconnectCommand implements HasForceBleDisconnectCommand, HasCommandListenerHandler, HasForceBleDisconnectWithTargetsCommand
{
	/**
	 * Assigned once in the constructor and never replaced; a null toy fails there with
	 * NullPointerException.
	 */
	private Toy _toy;
	public @Override void forceBleDisconnect(byte targets)
	{
		_toy.sendApiCommand((byte)0x19, (byte)0x1D, null, targets);
	}
	
	public ForceBleDisconnectCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte)0x19, (byte)0x1D, this);
	}
	
	private List<HasForceBleDisconnectResponseListener> _forceBleDisconnectResponseListeners = new ArrayList<HasForceBleDisconnectResponseListener>();
	
	private void handleForceBleDisconnectResponse(byte[] response, long idCode, byte errorCode)
	{
		// Copies the list first, so listeners may unregister inside the callback without
		// ConcurrentModificationException.
		ArrayList<HasForceBleDisconnectResponseListener> listeners = new ArrayList<HasForceBleDisconnectResponseListener>(_forceBleDisconnectResponseListeners);
		for (HasForceBleDisconnectResponseListener listener : listeners)
		{
			listener.forceBleDisconnectResponse(
				new ResponseStatus(
					errorCode));
		}
	}
	
	@Override public void addForceBleDisconnectResponseListener(HasForceBleDisconnectResponseListener listener)
	{
		// The contains check keeps duplicates out, so each listener gets one callback per
		// response.
		if (!_forceBleDisconnectResponseListeners.contains(listener))
		{
			_forceBleDisconnectResponseListeners.add(listener);
		}
	}
	
	@Override 
	public void forceBleDisconnect()
	{
		_toy.sendApiCommand((byte)0x19, (byte)0x1D, null, (byte)0xFF);
	}
	
	@Override 
	public void handleFailure(byte idCode, String errorCode, byte type)
	{
		ArrayList<HasForceBleDisconnectResponseListener> listeners = new ArrayList<HasForceBleDisconnectResponseListener>(_forceBleDisconnectResponseListeners);
		for (HasForceBleDisconnectResponseListener listener : listeners)
		{
			listener.forceBleDisconnectResponse(
				new ResponseStatus(false, idCode, errorCode, type));
		}
	}
	
	@Override 	
	public void handleResponse(byte[] response, long idCode, byte errorCode)
	{
		handleForceBleDisconnectResponse(response, idCode, errorCode);
	}
	
	
	@Override public void removeForceBleDisconnectResponseListener(HasForceBleDisconnectResponseListener listener)
	{
		// Removes the first equal entry; removing a listener that was never added does nothing.
		_forceBleDisconnectResponseListeners.remove(listener);
	}
}
