/*
 * Requests a two-byte identifier from the Toy with codes 17/0x13 and delivers it as an int to
 * registered listeners. The constructor registers this instance for those codes. After that,
 * handleResponse decodes successful replies and handleFailure forwards errors with a failed
 * ResponseStatus and null args. Both paths call listeners from a snapshot of the list, which add
 * and remove keep free of duplicates.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetStatsIdResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetStatsIdWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetStatsIdCommand implements HasGetStatsIdCommand, HasGetStatsIdWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasGetStatsIdResponseListener> _getStatsIdResponseListeners = new ArrayList<HasGetStatsIdResponseListener>();

	private void handleGetStatsIdResponse(byte [] data, long transId, byte sourceId)
	{
		// Replies with a null payload or a zero transaction id are ignored silently.
		if((data == null) || (transId == 0))
		{
			return;
		}

		// The id needs two bytes, so a one-byte or empty payload notifies no one.
		if(data.length < 2)
		{
			return;
		}

		// Example: a 4-byte payload uses only bytes 0 and 1 for idCode; bytes 2 and 3 are ignored.
		byte [] cData = Arrays.copyOfRange(data, 0, 2);
		int offset = cData.length;
		int idCode = PrivateUtilities.toInt(cData);

		int listenerCount;
		ResponseStatus status = new ResponseStatus(sourceId);
		GetStatsIdResponseListenerArgs arg = new GetStatsIdResponseListenerArgs(idCode);
		// The snapshot lets a listener unregister itself mid-dispatch without disturbing the loop.
		List<HasGetStatsIdResponseListener> listenerList = new ArrayList<HasGetStatsIdResponseListener>(_getStatsIdResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getStatsIdResponse(status, arg);
		}
	}
	
	private Toy _toy;
	public GetStatsIdCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte) 17, (byte) 0x13, this);
	}

	public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
		// A listener equal to one already registered is skipped, so each is called once per reply.
		if(!_getStatsIdResponseListeners.contains(listener))
		{
			_getStatsIdResponseListeners.add(listener);
		}	
	}


	public void getStatsId() {
		// This form always addresses target 0xFF. The overload taking targetId sends the same
		// empty request to a chosen target.
		_toy.sendApiCommand((byte) 17, (byte) 0x13, (byte[]) null, (byte)0xFF);	
	}

	@Override
	public void handleFailure(byte error, String errorMessage, byte sourceId) {
		int listenerCount;
		ResponseStatus status = new ResponseStatus(false, error, errorMessage, sourceId);
		// A failure delivers null args, so listeners must test the status before using them.
		GetStatsIdResponseListenerArgs arg = null;
		List<HasGetStatsIdResponseListener> listenerList = new ArrayList<HasGetStatsIdResponseListener>(_getStatsIdResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getStatsIdResponse(status, arg);
		}
	}

	@Override
	public void handleResponse(byte[] data, long transID, byte sourceId) {
		handleGetStatsIdResponse(data, transID, sourceId);
	}


	public void getStatsId(byte targetId) {
		_toy.sendApiCommand((byte) 17, (byte) 0x13, (byte[]) null, targetId);	
	}


	public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
		_getStatsIdResponseListeners.remove(listener);
	}
}
