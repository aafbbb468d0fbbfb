/*
 * Asks the toy for its core up time under command pair 0x11/0x39 and reports the answer to
 * registered listeners. Construction registers this object with the toy for that pair, and the
 * getCoreUpTimeInMilliseconds overloads send an empty request. The reply later reaches
 * handleResponse, which reads one eight-byte value, or handleFailure, which passes a failed status
 * with null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetCoreUpTimeInMillisecondsResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetCoreUpTimeInMillisecondsWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetCoreUpTimeInMillisecondsCommand implements HasGetCoreUpTimeInMillisecondsCommand, HasGetCoreUpTimeInMillisecondsWithTargetsCommand, HasCommandListenerHandler
{
public Toy _toy;

public GetCoreUpTimeInMillisecondsCommand(Toy toy)
{
	_toy = toy;
	toy.registerApiCommand((byte)0x11,(byte)0x39, this);

}

/**
 * Registration order is notification order, and the add method refuses duplicates.
 */
public List<HasGetCoreUpTimeInMillisecondsResponseListener> _getCoreUpTimeInMillisecondsResponseListeners = new ArrayList<HasGetCoreUpTimeInMillisecondsResponseListener>();

@Override
public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener)
{
	if(!_getCoreUpTimeInMillisecondsResponseListeners.contains(listener))
		_getCoreUpTimeInMillisecondsResponseListeners.add(listener);
}

@Override
public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener)
{
	 _getCoreUpTimeInMillisecondsResponseListeners.remove(listener);
}


@Override
public void getCoreUpTimeInMilliseconds()
{
	// The no-target form passes -1 as the target byte, and the other overload passes the caller's
	// value.
	_toy.sendApiCommand((byte)0x11, (byte)0x39, null, (byte) -1);
}

@Override
public void getCoreUpTimeInMilliseconds(byte target)
{
	_toy.sendApiCommand((byte)0x11, (byte)0x39, null, target);
}

@Override
public void handleFailure(byte responseCode, String message, byte target)
{
	// Copied first so listener callbacks that change the list cannot break this iteration; each
	// listener gets a status built from the code, message and target.
	List<HasGetCoreUpTimeInMillisecondsResponseListener> tempListenerList = new ArrayList<HasGetCoreUpTimeInMillisecondsResponseListener>(_getCoreUpTimeInMillisecondsResponseListeners);
	for(HasGetCoreUpTimeInMillisecondsResponseListener listener:tempListenerList)
	{
		listener.getCoreUpTimeInMillisecondsResponse(new ResponseStatus(false, responseCode, message, target), null);
	}
}

@Override
public void handleResponse(byte[] response, long responseCount, byte responseCode)
{
	handleGetCoreUpTimeInMillisecondsResponse(response, responseCount, responseCode);
}

private void handleGetCoreUpTimeInMillisecondsResponse(byte[] response, long responseCount, byte responseCode)
{
	// A zero responseCount is treated like a missing reply: nothing is parsed and no listener
	// hears about it.
	if (response == null || responseCount == (long)0)
		return;
	byte[] current;
	int index = 0;

	// Bytes 0 to 7 form the up time, and Arrays.copyOfRange zero-fills any of these positions that
	// lie past the end of a shorter reply.
	current = Arrays.copyOfRange(response, index, index + 8);
	long UpTime = PrivateUtilities.toLong(current);
	index += current.length;
	List<HasGetCoreUpTimeInMillisecondsResponseListener> tempListenerList = new ArrayList<HasGetCoreUpTimeInMillisecondsResponseListener>(_getCoreUpTimeInMillisecondsResponseListeners);
	for(HasGetCoreUpTimeInMillisecondsResponseListener listener:tempListenerList)
	{
		listener.getCoreUpTimeInMillisecondsResponse(new ResponseStatus(responseCode), new GetCoreUpTimeInMillisecondsResponseListenerArgs(UpTime));
	}
}
}
