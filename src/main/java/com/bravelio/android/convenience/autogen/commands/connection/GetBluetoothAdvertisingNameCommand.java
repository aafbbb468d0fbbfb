/*
 * Asks the toy for its advertising name under the byte pair 0x19/0x05 and decodes the answer into
 * a String for listeners. Both getBluetoothAdvertisingName overloads send with no payload and
 * differ only in the targets byte. handleResponse decodes the bytes up to the first zero and gives
 * the text to each listener along with a ResponseStatus. handleFailure gives a failure status and
 * null arguments instead.
 */
package com.bravelio.android.convenience.autogen.commands.connection;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.connection.GetBluetoothAdvertisingNameResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.autogen.targets.connection.HasGetBluetoothAdvertisingNameWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

/** 
* This command is used to query the Bluetooth advertising name.
*/
public class GetBluetoothAdvertisingNameCommand implements HasGetBluetoothAdvertisingNameCommand, HasCommandListenerHandler, HasGetBluetoothAdvertisingNameWithTargetsCommand
{
	private Toy _toy;
	public @Override void getBluetoothAdvertisingName(byte targets)
	{
		_toy.sendApiCommand((byte)0x19, (byte)0x05, null, targets);
	}
	
	public GetBluetoothAdvertisingNameCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte)0x19, (byte)0x05, this);
	}
	
	private List<HasGetBluetoothAdvertisingNameResponseListener> _getBluetoothAdvertisingNameResponseListeners = new ArrayList<HasGetBluetoothAdvertisingNameResponseListener>();
	
	private void handleGetBluetoothAdvertisingNameResponse(byte[] response, long idCode, byte errorCode)
	{
		String bluetoothAdvertisingName;
		
		// Listeners are called only when the response is non-null and idCode is nonzero. Otherwise
		// no listener hears anything, unlike GetBluetoothNameCommand, which still reports an empty
		// name.
		if (response != null && idCode != 0)
		{
			bluetoothAdvertisingName = new String();
			
			int bytePosition = 0;
			// Each byte is masked to 0–255 and cast to char, so each byte becomes one character
			// from U+0000 to U+00FF, with no multi-byte decoding. For bytes 0x41 0x42 0x00 the
			// loop stops at the zero and yields "AB"; if there is no zero it reads to the end.
			while (bytePosition < response.length && response[bytePosition] != 0)
			{
				bluetoothAdvertisingName = new StringBuilder(bluetoothAdvertisingName).append((char)(response[bytePosition] & 0xFF)).toString();
				bytePosition++;
			}
			while (bytePosition < response.length && response[bytePosition] == 0) // Eat the extra null character following the string, if any.
			{
				bytePosition++; 
			}
			
			// Notifies a copy, so listeners may change the list from their callback without
			// ConcurrentModificationException.
			ArrayList<HasGetBluetoothAdvertisingNameResponseListener> listeners = new ArrayList<HasGetBluetoothAdvertisingNameResponseListener>(_getBluetoothAdvertisingNameResponseListeners);
			for (HasGetBluetoothAdvertisingNameResponseListener listener : listeners)
			{
				listener.getBluetoothAdvertisingNameResponse(
					new ResponseStatus(
						errorCode),
					new GetBluetoothAdvertisingNameResponseListenerArgs(
						bluetoothAdvertisingName));
			}
		}  
	}
	
	@Override public void addGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener)
	{
		// The contains check uses equals and keeps each listener listed once.
		if (!_getBluetoothAdvertisingNameResponseListeners.contains(listener))
		{
			_getBluetoothAdvertisingNameResponseListeners.add(listener);
		}
	}
	
	@Override 
	public void getBluetoothAdvertisingName()
	{
		_toy.sendApiCommand((byte)0x19, (byte)0x05, null, (byte)0xFF);
	}
	
	@Override 
	public void handleFailure(byte idCode, String errorCode, byte type)
	{
		ArrayList<HasGetBluetoothAdvertisingNameResponseListener> listeners = new ArrayList<HasGetBluetoothAdvertisingNameResponseListener>(_getBluetoothAdvertisingNameResponseListeners);
		for (HasGetBluetoothAdvertisingNameResponseListener listener : listeners)
		{
			// Failures pass null arguments, so a listener must check the second parameter before
			// reading the name.
			listener.getBluetoothAdvertisingNameResponse(
				new ResponseStatus(false, idCode, errorCode, type), null);
		}
	}
	
	@Override 	
	public void handleResponse(byte[] response, long idCode, byte errorCode)
	{
		handleGetBluetoothAdvertisingNameResponse(response, idCode, errorCode);
	}
	
	
	@Override public void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener)
	{
		_getBluetoothAdvertisingNameResponseListeners.remove(listener);
	}
}
