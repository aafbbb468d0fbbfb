/*
 * Queries the toy's event log status under command pair 0x11/0x3A and hands the three counters in
 * the reply to every registered listener. The constructor registers this object for that pair, and
 * the getEventLogStatus overloads send no payload, differing only in the target byte. Results
 * return through handleResponse or, on error, through handleFailure with null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetEventLogStatusResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetEventLogStatusResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetEventLogStatusWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetEventLogStatusCommand implements HasGetEventLogStatusCommand, HasGetEventLogStatusWithTargetsCommand, HasCommandListenerHandler
{
public Toy _toy;

public GetEventLogStatusCommand(Toy toy)
{
	_toy = toy;
	toy.registerApiCommand((byte)0x11,(byte)0x3A, this);

}

/**
 * add checks contains first, so registering the same listener twice still yields one callback per
 * reply.
 */
public List<HasGetEventLogStatusResponseListener> _getEventLogStatusResponseListeners = new ArrayList<HasGetEventLogStatusResponseListener>();

@Override
public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener)
{
	if(!_getEventLogStatusResponseListeners.contains(listener))
		_getEventLogStatusResponseListeners.add(listener);
}

@Override
public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener)
{
	 _getEventLogStatusResponseListeners.remove(listener);
}


@Override
public void getEventLogStatus()
{
	// Passes -1 for the target, whereas getEventLogStatus(byte) passes the caller's value.
	_toy.sendApiCommand((byte)0x11, (byte)0x3A, null, (byte) -1);
}

@Override
public void getEventLogStatus(byte target)
{
	_toy.sendApiCommand((byte)0x11, (byte)0x3A, null, target);
}

@Override
public void handleFailure(byte responseCode, String message, byte target)
{
	// The snapshot lets a listener unregister itself inside its callback without a
	// ConcurrentModificationException.
	List<HasGetEventLogStatusResponseListener> tempListenerList = new ArrayList<HasGetEventLogStatusResponseListener>(_getEventLogStatusResponseListeners);
	for(HasGetEventLogStatusResponseListener listener:tempListenerList)
	{
		listener.getEventLogStatusResponse(new ResponseStatus(false, responseCode, message, target), null);
	}
}

@Override
public void handleResponse(byte[] response, long responseCount, byte responseCode)
{
	handleGetEventLogStatusResponse(response, responseCount, responseCode);
}

private void handleGetEventLogStatusResponse(byte[] response, long responseCount, byte responseCode)
{
	// Empty replies are ignored and listeners are not told.
	if (response == null || responseCount == (long)0)
		return;
	byte[] current;
	int index = 0;

	// Three fixed four-byte fields follow in order: total size at bytes 0-3, entry count at 4-7
	// and head sequence id at 8-11, so a full reply is 12 bytes.
	current = Arrays.copyOfRange(response, index, index + 4);
	long LogTotalSize = PrivateUtilities.toLong(current);
	index += current.length;
	current = Arrays.copyOfRange(response, index, index + 4);
	long LogEntryCount = PrivateUtilities.toLong(current);
	index += current.length;
	current = Arrays.copyOfRange(response, index, index + 4);
	long LogHeadSeqId = PrivateUtilities.toLong(current);
	index += current.length;
	List<HasGetEventLogStatusResponseListener> tempListenerList = new ArrayList<HasGetEventLogStatusResponseListener>(_getEventLogStatusResponseListeners);
	for(HasGetEventLogStatusResponseListener listener:tempListenerList)
	{
		listener.getEventLogStatusResponse(new ResponseStatus(responseCode), new GetEventLogStatusResponseListenerArgs(LogTotalSize, LogEntryCount, LogHeadSeqId));
	}
}
}
