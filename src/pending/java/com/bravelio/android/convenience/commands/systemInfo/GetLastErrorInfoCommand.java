/*
 * Retrieves the toy's last error record with command pair 0x11/0x21 and passes the decoded fields
 * to registered listeners. Construction registers this object for that pair, and the
 * getLastErrorInfo overloads send an empty request. The reply is read strictly by position: up to
 * 32 error-code bytes, then a two-byte algorithm id, then up to 12 extra bytes. Failures reach
 * listeners as a failed status with null args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetLastErrorInfoResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetLastErrorInfoResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetLastErrorInfoWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetLastErrorInfoCommand implements HasGetLastErrorInfoCommand, HasGetLastErrorInfoWithTargetsCommand, HasCommandListenerHandler
{
public Toy _toy;

public GetLastErrorInfoCommand(Toy toy)
{
	_toy = toy;
	toy.registerApiCommand((byte)0x11,(byte)0x21, this);

}

/**
 * One entry per listener, kept in the order of registration.
 */
public List<HasGetLastErrorInfoResponseListener> _getLastErrorInfoResponseListeners = new ArrayList<HasGetLastErrorInfoResponseListener>();

@Override
public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener)
{
	if(!_getLastErrorInfoResponseListeners.contains(listener))
		_getLastErrorInfoResponseListeners.add(listener);
}

@Override
public void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener)
{
	 _getLastErrorInfoResponseListeners.remove(listener);
}


@Override
public void getLastErrorInfo()
{
	// Untargeted request, sent with -1 in the target slot.
	_toy.sendApiCommand((byte)0x11, (byte)0x21, null, (byte) -1);
}

@Override
public void getLastErrorInfo(byte target)
{
	_toy.sendApiCommand((byte)0x11, (byte)0x21, null, target);
}

@Override
public void handleFailure(byte responseCode, String message, byte target)
{
	List<HasGetLastErrorInfoResponseListener> tempListenerList = new ArrayList<HasGetLastErrorInfoResponseListener>(_getLastErrorInfoResponseListeners);
	for(HasGetLastErrorInfoResponseListener listener:tempListenerList)
	{
		listener.getLastErrorInfoResponse(new ResponseStatus(false, responseCode, message, target), null);
	}
}

@Override
public void handleResponse(byte[] response, long responseCount, byte responseCode)
{
	handleGetLastErrorInfoResponse(response, responseCount, responseCode);
}

private void handleGetLastErrorInfoResponse(byte[] response, long responseCount, byte responseCode)
{
	// Null or zero-count replies end here without notifying any listener.
	if (response == null || responseCount == (long)0)
		return;
	byte[] current;
	int index = 0;

	// The error codes claim up to 32 bytes from the front of the reply before AlgoID is read, so
	// every later offset depends on this count.
	int ErrCodesLength = Math.min((response.length - index) / 1, 32);
	short[] ErrCodesData = new short[ErrCodesLength];
	for (int i = 0; i < ErrCodesLength; i++)
	{
		current = Arrays.copyOfRange(response, index, index + 1);
		ErrCodesData[i] = PrivateUtilities.toShort(current);
		index += current.length;
	}
	// AlgoID comes from the two bytes right after the error codes, at offsets 32 and 33 in a reply
	// of 34 bytes or more.
	current = Arrays.copyOfRange(response, index, index + 2);
	int AlgoID = PrivateUtilities.toInt(current);
	index += current.length;
	// Whatever follows AlgoID is capped at 12 bytes: a 46-byte reply yields 32 codes, AlgoID at
	// 32-33 and 12 extra bytes, while a 40-byte reply yields only 6 extra bytes.
	int ExtraDataLength = Math.min((response.length - index) / 1, 12);
	short[] ExtraDataData = new short[ExtraDataLength];
	for (int i = 0; i < ExtraDataLength; i++)
	{
		current = Arrays.copyOfRange(response, index, index + 1);
		ExtraDataData[i] = PrivateUtilities.toShort(current);
		index += current.length;
	}
	List<HasGetLastErrorInfoResponseListener> tempListenerList = new ArrayList<HasGetLastErrorInfoResponseListener>(_getLastErrorInfoResponseListeners);
	for(HasGetLastErrorInfoResponseListener listener:tempListenerList)
	{
		listener.getLastErrorInfoResponse(new ResponseStatus(responseCode), new GetLastErrorInfoResponseListenerArgs(ErrCodesData, AlgoID, ExtraDataData));
	}
}
}
