/*
 * Asks the toy for its MAC address under command pair 0x11/0x6 and delivers the reply to listeners
 * as a string. The constructor registers this object for that pair, and the getMacAddress
 * overloads send no payload. handleResponse decodes the reply bytes as characters up to the first
 * zero byte.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetMacAddressResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetMacAddressResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetMacAddressWithTargetsCommand;

import java.util.ArrayList;
import java.util.List;

public class GetMacAddressCommand implements HasGetMacAddressCommand, HasGetMacAddressWithTargetsCommand, HasCommandListenerHandler
{
public Toy _toy;

public GetMacAddressCommand(Toy toy)
{
	_toy = toy;
	toy.registerApiCommand((byte)0x11,(byte)0x6, this);

}

/**
 * Listeners are kept as a list without duplicates and are notified in insertion order.
 */
public List<HasGetMacAddressResponseListener> _getMacAddressResponseListeners = new ArrayList<HasGetMacAddressResponseListener>();

@Override
public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
{
	if(!_getMacAddressResponseListeners.contains(listener))
		_getMacAddressResponseListeners.add(listener);
}

@Override
public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
{
	 _getMacAddressResponseListeners.remove(listener);
}


@Override
public void getMacAddress()
{
	// Sends with target -1, and the overload taking a byte forwards that byte instead.
	_toy.sendApiCommand((byte)0x11, (byte)0x6, null, (byte) -1);
}

@Override
public void getMacAddress(byte target)
{
	_toy.sendApiCommand((byte)0x11, (byte)0x6, null, target);
}

@Override
public void handleFailure(byte responseCode, String message, byte target)
{
	List<HasGetMacAddressResponseListener> tempListenerList = new ArrayList<HasGetMacAddressResponseListener>(_getMacAddressResponseListeners);
	for(HasGetMacAddressResponseListener listener:tempListenerList)
	{
		// Listeners receive null args on failure, so the status must be checked first.
		listener.getMacAddressResponse(new ResponseStatus(false, responseCode, message, target), null);
	}
}

@Override
public void handleResponse(byte[] response, long responseCount, byte responseCode)
{
	handleGetMacAddressResponse(response, responseCount, responseCode);
}

private void handleGetMacAddressResponse(byte[] response, long responseCount, byte responseCode)
{
	// Without a reply there is no string to build, so listeners are skipped.
	if (response == null || responseCount == (long)0)
		return;

	 int ascii;
   	 String s = new String();
   	 // Read characters up to the first null byte
   	 for (ascii = 0;ascii < response.length && response[ascii] != (byte)0x0;ascii++)
   	 {
   	     // Each byte is cast straight to a char, one character per byte: the bytes 0x41, 0x42,
   	     // 0x00 give "AB", and a reply with no zero byte is used in full.
   	     s = s + (char)response[ascii];
   	 }
   	 // Skip the trailing null bytes
	 for (;ascii < response.length && response[ascii] == (byte)0x0;ascii++)
   	 {
   	 }
   	 String MacAddress = s;
	List<HasGetMacAddressResponseListener> tempListenerList = new ArrayList<HasGetMacAddressResponseListener>(_getMacAddressResponseListeners);
	for(HasGetMacAddressResponseListener listener:tempListenerList)
	{
		listener.getMacAddressResponse(new ResponseStatus(responseCode), new GetMacAddressResponseListenerArgs(MacAddress));
	}
}
}
