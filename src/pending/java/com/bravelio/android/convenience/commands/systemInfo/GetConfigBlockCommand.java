/*
 * Requests the config block from the toy under command pair 0x11/0x2C and turns each reply into
 * listener callbacks. The constructor registers this object with the toy for that pair, and the
 * two getConfigBlock overloads only send the request, so results arrive later through
 * handleResponse or handleFailure. A reply is read as two four-byte fields followed by up to 255
 * single-byte values, and every registered listener receives the parsed args.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.listeners.systemInfo.GetConfigBlockResponseListenerArgs;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.targets.systemInfo.HasGetConfigBlockWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetConfigBlockCommand implements HasGetConfigBlockCommand, HasGetConfigBlockWithTargetsCommand, HasCommandListenerHandler
{
/**
 * Toy that was given this object at construction and that receives every request sent from here.
 */
public Toy _toy;

public GetConfigBlockCommand(Toy toy)
{
	_toy = toy;
	toy.registerApiCommand((byte)0x11,(byte)0x2C, this);

}

/**
 * Listeners in notification order; add skips a listener already present, and removing one that is
 * absent leaves the list unchanged.
 */
public List<HasGetConfigBlockResponseListener> _getConfigBlockResponseListeners = new ArrayList<HasGetConfigBlockResponseListener>();

@Override
public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener)
{
	if(!_getConfigBlockResponseListeners.contains(listener))
		_getConfigBlockResponseListeners.add(listener);
}

@Override
public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener)
{
	 _getConfigBlockResponseListeners.remove(listener);
}


@Override
public void getConfigBlock()
{
	// Without a target the byte -1 is passed, while the overload below forwards the caller's
	// target; neither sends a payload.
	_toy.sendApiCommand((byte)0x11, (byte)0x2C, null, (byte) -1);
}

@Override
public void getConfigBlock(byte target)
{
	_toy.sendApiCommand((byte)0x11, (byte)0x2C, null, target);
}

@Override
public void handleFailure(byte responseCode, String message, byte target)
{
	// Iterates over a copy so a listener that adds or removes listeners during its callback cannot
	// trigger a ConcurrentModificationException; args are null on failure.
	List<HasGetConfigBlockResponseListener> tempListenerList = new ArrayList<HasGetConfigBlockResponseListener>(_getConfigBlockResponseListeners);
	for(HasGetConfigBlockResponseListener listener:tempListenerList)
	{
		listener.getConfigBlockResponse(new ResponseStatus(false, responseCode, message, target), null);
	}
}

@Override
public void handleResponse(byte[] response, long responseCount, byte responseCode)
{
	handleGetConfigBlockResponse(response, responseCount, responseCode);
}

private void handleGetConfigBlockResponse(byte[] response, long responseCount, byte responseCode)
{
	// A null or zero-count reply is dropped without notifying anyone.
	if (response == null || responseCount == (long)0)
		return;
	byte[] current;
	int index = 0;

	current = Arrays.copyOfRange(response, index, index + 4);
	long ConfigBlockVersion = PrivateUtilities.toLong(current);
	index += current.length;
	current = Arrays.copyOfRange(response, index, index + 4);
	long ConfigBlockBitZeroData = PrivateUtilities.toLong(current);
	index += current.length;
	// Every byte left after the eight header bytes becomes one element, capped at 255: a 12-byte
	// reply gives 4 elements, and a 300-byte reply has 292 left, which is capped to 255.
	int ConfigBlockBitXLength = Math.min((response.length - index) / 1, 255);
	short[] ConfigBlockBitXData = new short[ConfigBlockBitXLength];
	for (int i = 0; i < ConfigBlockBitXLength; i++)
	{
		current = Arrays.copyOfRange(response, index, index + 1);
		ConfigBlockBitXData[i] = PrivateUtilities.toShort(current);
		index += current.length;
	}
	List<HasGetConfigBlockResponseListener> tempListenerList = new ArrayList<HasGetConfigBlockResponseListener>(_getConfigBlockResponseListeners);
	for(HasGetConfigBlockResponseListener listener:tempListenerList)
	{
		listener.getConfigBlockResponse(new ResponseStatus(responseCode), new GetConfigBlockResponseListenerArgs(ConfigBlockVersion, ConfigBlockBitZeroData, ConfigBlockBitXData));
	}
}
}
