/*
 * Sends a request to the Toy under codes 17/0x3F and turns the first byte of the reply into a
 * SystemInfoEnums.SosMessages value for listeners. The constructor registers this instance for
 * those codes. After that, handleResponse parses successful replies and handleFailure reports
 * errors with null args. Both paths notify a snapshot of the deduplicated listener list, so
 * listeners may register or unregister during a callback.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.HasCommandListenerHandler;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.ResponseStatus;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.GetSosMessageResponseListenerArgs;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSosMessageResponseListener;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetSosMessageWithTargetsCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetSosMessageCommand implements HasGetSosMessageCommand, HasGetSosMessageWithTargetsCommand, HasCommandListenerHandler
{
	private List<HasGetSosMessageResponseListener> _getSosMessageResponseListeners = new ArrayList<HasGetSosMessageResponseListener>();

	private void handleGetSosMessageResponse(byte [] data, long transId, byte sourceId)
	{
		// A null payload or a zero transaction id ends the call with no listener notified.
		if((data == null) || (transId == 0))
		{
			return;
		}

		// An empty payload is dropped too, because the message id needs exactly one byte.
		if(data.length < 1)
		{
			return;
		}

		// Only byte 0 is used; any further bytes are ignored.
		byte [] cData = Arrays.copyOfRange(data, 0, 1);
		int offset = cData.length;
		// The byte is widened through PrivateUtilities.toShort before the enum lookup, so the
		// lookup receives a short rather than a raw signed byte.
		SystemInfoEnums.SosMessages msgId = SystemInfoEnums.SosMessages.valueOf(PrivateUtilities.toShort(cData));

		int listenerCount;
		ResponseStatus status = new ResponseStatus(sourceId);
		GetSosMessageResponseListenerArgs arg = new GetSosMessageResponseListenerArgs(msgId);
		// Iterating a copy keeps the dispatch count fixed and avoids concurrent modification if a
		// listener adds or removes listeners.
		List<HasGetSosMessageResponseListener> listenerList = new ArrayList<HasGetSosMessageResponseListener>(_getSosMessageResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getSosMessageResponse(status, arg);
		}
	}
	
	private Toy _toy;
	public GetSosMessageCommand(Toy toy)
	{
		_toy = toy;
		_toy.registerApiCommand((byte) 17, (byte) 0x3F, this);
	}

	public void addGetSosMessageResponseListener(HasGetSosMessageResponseListener listener) {
		// The contains check uses equals, so the same listener is never notified twice per reply.
		if(!_getSosMessageResponseListeners.contains(listener))
		{
			_getSosMessageResponseListeners.add(listener);
		}	
	}


	public void getSosMessage() {
		// The request carries no payload and goes to the fixed target 0xFF. The byte overload lets
		// the caller choose the target.
		_toy.sendApiCommand((byte) 17, (byte) 0x3F, (byte[]) null, (byte)0xFF);	
	}

	@Override
	public void handleFailure(byte error, String errorMessage, byte sourceId) {
		int listenerCount;
		ResponseStatus status = new ResponseStatus(false, error, errorMessage, sourceId);
		// Listeners receive null args on failure and must check the ResponseStatus first.
		GetSosMessageResponseListenerArgs arg = null;
		List<HasGetSosMessageResponseListener> listenerList = new ArrayList<HasGetSosMessageResponseListener>(_getSosMessageResponseListeners);
		listenerCount = listenerList.size();
		for(int i = 0; i < listenerCount; i++)
		{
			listenerList.get(i).getSosMessageResponse(status, arg);
		}
	}

	@Override
	public void handleResponse(byte[] data, long transID, byte sourceId) {
		handleGetSosMessageResponse(data, transID, sourceId);
	}


	public void getSosMessage(byte targetId) {
		_toy.sendApiCommand((byte) 17, (byte) 0x3F, (byte[]) null, targetId);	
	}


	public void removeGetSosMessageResponseListener(HasGetSosMessageResponseListener listener) {
		_getSosMessageResponseListeners.remove(listener);
	}
}
