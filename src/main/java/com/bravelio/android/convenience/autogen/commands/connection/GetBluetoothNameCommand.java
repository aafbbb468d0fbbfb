/*
 * Asks the toy for its Bluetooth name under the byte pair 0x19/0x04 and turns the reply into a
 * String for listeners. Both getBluetoothName overloads send with no payload and differ only in
 * the targets byte. Every response reaches all listeners with a ResponseStatus and the decoded
 * name. Failures deliver a failure status with null arguments.
 */
package com.bravelio.android.convenience.autogen.commands.connection;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.connection.GetBluetoothNameResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.targets.connection.HasGetBluetoothNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/** 
* This command is used to query the Bluetooth name.
*/
public class GetBluetoothNameCommand implements HasGetBluetoothNameCommand, HasCommandListenerHandler, HasGetBluetoothNameWithTargetsCommand
{
	private Toy _toy;
	public @Override void getBluetoothName(byte targets)
	{
		_toy.sendApiCommand((byte)0x19, (byte)0x04, null, targets);
	}
	
	public GetBluetoothNameCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte)0x19, (byte)0x04, this);
	}
	
	private List<HasGetBluetoothNameResponseListener> _getBluetoothNameResponseListeners = new ArrayList<HasGetBluetoothNameResponseListener>();
	
	private void handleGetBluetoothNameResponse(byte[] response, long idCode, byte errorCode)
	{
		String bluetoothName;
		
		// Unlike the advertising-name command, this ignores idCode, and a null response still
		// notifies listeners, with the empty string as the name.
		if (response != null)
		{
			bluetoothName = new String();
			
			int bytePosition = 0;
			// Reads up to the first zero byte or the end, masking each byte and casting it to
			// char. So 0x42 0x6F 0x00 gives "Bo", and a response that starts with zero gives an
			// empty name.
			while (bytePosition < response.length && response[bytePosition] != 0)
			{
				bluetoothName = new StringBuilder(bluetoothName).append((char)(response[bytePosition] & 0xFF)).toString();
				bytePosition++;
			}
			while (bytePosition < response.length && response[bytePosition] == 0) // Eat the extra null character following the string, if any.
			{
				bytePosition++; 
			}
			
		}
		else
		{
			bluetoothName = ""; 
		}
		
		// Iterates over a copy, so callbacks can add or remove listeners without
		// ConcurrentModificationException.
		ArrayList<HasGetBluetoothNameResponseListener> listeners = new ArrayList<HasGetBluetoothNameResponseListener>(_getBluetoothNameResponseListeners);
		for (HasGetBluetoothNameResponseListener listener : listeners)
		{
			listener.getBluetoothNameResponse(
				new ResponseStatus(
					errorCode),
				new GetBluetoothNameResponseListenerArgs(
					bluetoothName));
		}
	}
	
	@Override public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
	{
		// Ignores a listener that is already registered (compared by equals).
		if (!_getBluetoothNameResponseListeners.contains(listener))
		{
			_getBluetoothNameResponseListeners.add(listener);
		}
	}
	
	@Override 
	public void getBluetoothName()
	{
		_toy.sendApiCommand((byte)0x19, (byte)0x04, null, (byte)0xFF);
	}
	
	@Override 
	public void handleFailure(byte idCode, String errorCode, byte type)
	{
		ArrayList<HasGetBluetoothNameResponseListener> listeners = new ArrayList<HasGetBluetoothNameResponseListener>(_getBluetoothNameResponseListeners);
		for (HasGetBluetoothNameResponseListener listener : listeners)
		{
			// The arguments are null on failure, so listeners must check them before reading the
			// name.
			listener.getBluetoothNameResponse(
				new ResponseStatus(false, idCode, errorCode, type), null);
		}
	}
	
	@Override 	
	public void handleResponse(byte[] response, long idCode, byte errorCode)
	{
		handleGetBluetoothNameResponse(response, idCode, errorCode);
	}
	
	
	@Override public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
	{
		_getBluetoothNameResponseListeners.remove(listener);
	}
}
