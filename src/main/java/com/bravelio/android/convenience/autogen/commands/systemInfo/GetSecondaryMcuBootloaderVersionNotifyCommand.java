/*
 * Receives a payload through handleResponse, splits its first six bytes into three two-byte
 * integers and passes them to every registered listener. No method here sends a request: the
 * constructor registers the instance with the Toy, and from then on handleResponse and
 * handleFailure are the only entry points. Failures reach the same listeners with a failed
 * ResponseStatus and null args. The listener list is the only mutable state, shared by the add,
 * remove and dispatch paths.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetSecondaryMcuBootloaderVersionNotifyListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSecondaryMcuBootloaderVersionNotifyCommand implements HasGetSecondaryMcuBootloaderVersionNotifyCommand, HasGetSecondaryMcuBootloaderVersionNotifyWithTargetsCommand, HasCommandListenerHandler
{
	/**
	 * Kept free of duplicates by the add method. It is never iterated directly, so listeners may
	 * add or remove listeners while a dispatch is running.
	 */
	private List<HasGetSecondaryMcuBootloaderVersionNotifyListener> _getSecondaryMcuBootloaderVersionNotifyListeners = new ArrayList<HasGetSecondaryMcuBootloaderVersionNotifyListener>();

	private void handleGetSecondaryMcuBootloaderVersionNotify(byte [] data, long transId, byte sourceId)
	{
		// A null payload or a zero transaction id is dropped without notifying anyone.
		if((data == null) || (transId == 0))
		{
			return;
		}

		// Each of the three fields needs two bytes, and each read is guarded. A payload shorter
		// than two bytes, or one that runs out before any later field, ends the call with no
		// listener invoked.
		if(data.length < 2)
		{
			return;
		}

		byte [] cData = Arrays.copyOfRange(data, 0, 2);
		int offset = cData.length;
		int nonBloName = PrivateUtilities.toInt(cData);
		if(data.length - offset < 2)
			return;

		cData = Arrays.copyOfRange(data, offset, offset + 2);
		offset += cData.length;
		int nonBloVersion = PrivateUtilities.toInt(cData);
		// Example: a 5-byte payload yields nonBloName from bytes 0–1 and nonBloVersion from bytes
		// 2–3, then stops here because only one byte is left. Bytes past offset 6 are ignored.
		if(data.length - offset < 2)
			return;

		cData = Arrays.copyOfRange(data, offset, offset + 2);
		offset += cData.length;
		int recoveryVersion = PrivateUtilities.toInt(cData);
		int listenerCount;
		ResponseStatus status = new ResponseStatus(sourceId);
		GetSecondaryMcuBootloaderVersionNotifyListenerArgs arg = new GetSecondaryMcuBootloaderVersionNotifyListenerArgs(nonBloName, nonBloVersion, recoveryVersion);
		// Dispatching from a copy keeps a listener that removes itself or others from causing a
		// ConcurrentModificationException, and keeps the callback count fixed at the snapshot
		// size.
		List<HasGetSecondaryMcuBootloaderVersionNotifyListener> listenerList = new ArrayList<HasGetSecondaryMcuBootloaderVersionNotifyListener>(_getSecondaryMcuBootloaderVersionNotifyListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getSecondaryMcuBootloaderVersionNotify(status, arg);
		}
	}
	
	private Toy _toy;
	public GetSecondaryMcuBootloaderVersionNotifyCommand(Toy toy)
	{
		_toy = toy;
		// Ties this handler to the Toy under the two byte codes 17 and 0x25.
		_toy.registerApiCommand((byte) 17, (byte) 0x25, this);
	}

	public void addGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener)
	{
		// The check uses equals, so an equal listener added twice is notified only once.
		if(!_getSecondaryMcuBootloaderVersionNotifyListeners.contains(listener))
		{
			_getSecondaryMcuBootloaderVersionNotifyListeners.add(listener);
		}        
	}

	@Override
	public void handleFailure(byte error, String errorMessage, byte sourceId) {
		int listenerCount;
		ResponseStatus status = new ResponseStatus(false, error, errorMessage, sourceId);
		// On failure, listeners get a ResponseStatus built with false and the error details, and a
		// null args object, so they must check the status before reading args.
		GetSecondaryMcuBootloaderVersionNotifyListenerArgs arg = null;
		List<HasGetSecondaryMcuBootloaderVersionNotifyListener> listenerList = new ArrayList<HasGetSecondaryMcuBootloaderVersionNotifyListener>(_getSecondaryMcuBootloaderVersionNotifyListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getSecondaryMcuBootloaderVersionNotify(status, arg);
		}
	}

	@Override
	public void handleResponse(byte[] data, long transID, byte sourceId) {
		handleGetSecondaryMcuBootloaderVersionNotify(data, transID, sourceId);
	}


	public void removeGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener) {
		// List.remove does nothing for a listener that was never added.
		_getSecondaryMcuBootloaderVersionNotifyListeners.remove(listener);
	}
}
