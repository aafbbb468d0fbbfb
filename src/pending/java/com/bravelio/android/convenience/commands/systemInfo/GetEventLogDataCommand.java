/*
 * Fetches event log records from the toy with command pair 0x11/0x3B, sending a record number and
 * an element count as the payload. The constructor registers this object with the toy, and both
 * getEventLogData overloads encode their arguments through toByteList before sending. The reply
 * comes back through handleResponse as a raw run of byte values, or through handleFailure as a
 * failed status. Each registered listener is called once per reply.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetEventLogDataResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetEventLogDataResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetEventLogDataWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetEventLogDataCommand implements HasGetEventLogDataCommand, HasGetEventLogDataWithTargetsCommand, HasCommandListenerHandler
{
public Toy _toy;

public GetEventLogDataCommand(Toy toy)
{
	_toy = toy;
	toy.registerApiCommand((byte)0x11,(byte)0x3B, this);

}

/**
 * Holds each listener at most once, in the order added.
 */
public List<HasGetEventLogDataResponseListener> _getEventLogDataResponseListeners = new ArrayList<HasGetEventLogDataResponseListener>();

@Override
public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener)
{
	if(!_getEventLogDataResponseListeners.contains(listener))
		_getEventLogDataResponseListeners.add(listener);
}

@Override
public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener)
{
	 _getEventLogDataResponseListeners.remove(listener);
}


@Override
public void getEventLogData(long RecordNumber, long ElementCount)
{
	// Encoding is shared with the targeted overload, so both send identical payloads for the same
	// arguments.
	List<Byte> bytes1 = toByteList(RecordNumber, ElementCount);
	byte[] data1 = PrivateUtilities.unwrapByteList(bytes1);
	// A target of -1 is passed when the caller names none.
	_toy.sendApiCommand((byte)0x11, (byte)0x3B, data1, (byte) -1);
}

@Override
public void getEventLogData(long RecordNumber, long ElementCount, byte target)
{
	List<Byte> bytes1 = toByteList(RecordNumber, ElementCount);
	byte[] data1 = PrivateUtilities.unwrapByteList(bytes1);
	_toy.sendApiCommand((byte)0x11, (byte)0x3B, data1, target);
}

@Override
public void handleFailure(byte responseCode, String message, byte target)
{
	List<HasGetEventLogDataResponseListener> tempListenerList = new ArrayList<HasGetEventLogDataResponseListener>(_getEventLogDataResponseListeners);
	for(HasGetEventLogDataResponseListener listener:tempListenerList)
	{
		// Failure carries null args, so listeners must check the status before reading them.
		listener.getEventLogDataResponse(new ResponseStatus(false, responseCode, message, target), null);
	}
}

@Override
public void handleResponse(byte[] response, long responseCount, byte responseCode)
{
	handleGetEventLogDataResponse(response, responseCount, responseCode);
}

private void handleGetEventLogDataResponse(byte[] response, long responseCount, byte responseCode)
{
	if (response == null || responseCount == (long)0)
		return;
	byte[] current;
	int index = 0;

	// Each reply byte becomes one element and there is no header, capped at 9999: a 10,000-byte
	// reply yields 9999 elements and its last byte is not read.
	int LogDataSize = Math.min((response.length - index) / 1, 9999);
	short[] LogDataData = new short[LogDataSize];
	for (int i = 0; i < LogDataSize; i++)
	{
		current = Arrays.copyOfRange(response, index, index + 1);
		LogDataData[i] = PrivateUtilities.toShort(current);
		index += current.length;
	}
	List<HasGetEventLogDataResponseListener> tempListenerList = new ArrayList<HasGetEventLogDataResponseListener>(_getEventLogDataResponseListeners);
	for(HasGetEventLogDataResponseListener listener:tempListenerList)
	{
		listener.getEventLogDataResponse(new ResponseStatus(responseCode), new GetEventLogDataResponseListenerArgs(LogDataData));
	}
}

/**
 * Builds the request payload with RecordNumber first and ElementCount second; each is narrowed to
 * an int by convertLongToInt before its bytes are appended, so swapping the two calls would swap
 * the fields in the payload.
 */
public static List<Byte> toByteList(long RecordNumber, long ElementCount)
{
	ArrayList<Byte> bytes = new ArrayList<Byte>();

	int data1 = PrivateUtilities.convertLongToInt(RecordNumber);
	bytes.addAll(PrivateUtilities.toByteList(data1));
	int data2 = PrivateUtilities.convertLongToInt(ElementCount);
	bytes.addAll(PrivateUtilities.toByteList(data2));
	return bytes;
}
}
